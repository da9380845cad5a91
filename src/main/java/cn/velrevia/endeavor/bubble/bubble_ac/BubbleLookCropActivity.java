/*
 * Lets the user crop an image whose file path comes in the "image_path" extra. initView decodes
 * that file and gives it to the crop view together with EXIF data read from the same path. Done
 * saves the cropped bitmap as a JPEG and passes the result to ResultNotifier before closing;
 * Cancel closes without notifying.
 */
package cn.velrevia.endeavor.bubble.bubble_ac;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity;
import cn.velrevia.endeavor.databinding.ActivityBubbleLookCropLayoutBinding;

import java.io.IOException;

import androidx.exifinterface.media.ExifInterface;
import unnamed.ImagePdfUtils;
import unnamed.ResultNotifier;

public final class BubbleLookCropActivity extends BubbleActivity<ActivityBubbleLookCropLayoutBinding> {
    public String imagePath;

    @Override
    public void onClick(View view) {
        Bitmap bitmap;
        Integer clickedId = view != null ? view.getId() : null;
        if (clickedId != null && clickedId == getBinding().cropCancel.getId()) {
            finish();
            return;
        }
        if (clickedId != null && clickedId == getBinding().cropDone.getId()) {
            bitmap = getBinding().cropImage.getCroppedImage();
            // With no cropped bitmap, null is sent instead, so the notifier is still called once
            // before the screen closes.
            ResultNotifier.INSTANCE.notifyResult(bitmap != null ? ImagePdfUtils.INSTANCE.saveBitmapAsJpeg(this, bitmap) : null);
            finish();
        }
    }

    @Override // cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity
    public void initView() throws IOException {
        this.imagePath = getIntent().getStringExtra("image_path");
        // decodeFile yields null when the file cannot be decoded, so the crop view may receive a
        // null bitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(this.imagePath);
        // EXIF is read only for a non-null path; the ExifInterface constructor can throw
        // IOException, which initView declares.
        getBinding().cropImage.setImageBitmap(bitmap, this.imagePath != null ? new ExifInterface(this.imagePath) : null);
    }

    @Override // cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity
    public void initData() {
        getBinding().cropCancel.setOnClickListener(this);
        getBinding().cropDone.setOnClickListener(this);
    }
}
