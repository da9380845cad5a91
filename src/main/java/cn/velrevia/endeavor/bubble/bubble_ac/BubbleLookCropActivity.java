package cn.velrevia.endeavor.bubble.bubble_ac;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity;
import cn.velrevia.endeavor.databinding.ActivityBubbleLookCropLayoutBinding;

import com.canhub.cropper.CropImageView;

import java.io.IOException;

import androidx.exifinterface.media.ExifInterface;
import unnamed.ImagePdfUtils;
import unnamed.ResultNotifier;

public final class BubbleLookCropActivity extends BubbleActivity<ActivityBubbleLookCropLayoutBinding> {
    public String imagePath;

    @Override
    public void onClick(View view) {
        Bitmap bitmap;
        // A null view matches neither button and does nothing.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        int id = ((ActivityBubbleLookCropLayoutBinding) getBinding()).cropCancel.getId();
        if (valueOf != null && valueOf.intValue() == id) {
            finish();
            return;
        }
        int id2 = ((ActivityBubbleLookCropLayoutBinding) getBinding()).cropDone.getId();
        if (valueOf != null && valueOf.intValue() == id2) {
            CropImageView cropImage = ((ActivityBubbleLookCropLayoutBinding) getBinding()).cropImage;
            // If no cropped bitmap comes back, saving is skipped.
            bitmap = cropImage.getCroppedImage();
            // Null is still passed to notifyResult, so the listener always hears back before
            // finish().
            ResultNotifier.INSTANCE.notifyResult(bitmap != null ? ImagePdfUtils.INSTANCE.saveBitmapAsJpeg(this, bitmap) : null);
            finish();
        }
    }

    @Override // cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity
    public void initView() throws IOException {
        this.imagePath = getIntent().getStringExtra("image_path");
        // decodeFile returns null if the file cannot be decoded, and that null bitmap still
        // reaches the crop view.
        Bitmap decodeFile = BitmapFactory.decodeFile(this.imagePath);
        CropImageView cropImageView = ((ActivityBubbleLookCropLayoutBinding) getBinding()).cropImage;
        String str = this.imagePath;
        // EXIF data is read only when a path was supplied. Otherwise null is passed.
        cropImageView.setImageBitmap(decodeFile, str != null ? new ExifInterface(str) : null);
    }

    @Override // cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity
    public void initData() {
        ((ActivityBubbleLookCropLayoutBinding) getBinding()).cropCancel.setOnClickListener(this);
        ((ActivityBubbleLookCropLayoutBinding) getBinding()).cropDone.setOnClickListener(this);
    }
}
