/*
 * Binds the crop screen layout's children to typed fields: two text views, a CropImageView from
 * the canhub cropper library and two plain views. Instances come from inflate, which inflates the
 * layout and calls bind, or from bind on an inflated ConstraintLayout root. bind stops at the
 * first child it cannot find.
 */
package cn.velrevia.endeavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.velrevia.endeavor.R;

import com.canhub.cropper.CropImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBubbleLookCropLayoutBinding implements ViewBinding {
    public final TextView cropCancel;
    public final TextView cropDone;
    /**
     * The cropping widget; like the other public fields it is assigned once and is non-null on any
     * instance.
     */
    public final CropImageView cropImage;
    private final ConstraintLayout rootView;
    public final View view6;
    public final View view7;

    private ActivityBubbleLookCropLayoutBinding(ConstraintLayout rootView, TextView cropCancel, TextView cropDone, CropImageView cropImage, View view6, View view7) {
        this.rootView = rootView;
        this.cropCancel = cropCancel;
        this.cropDone = cropDone;
        this.cropImage = cropImage;
        this.view6 = view6;
        this.view7 = view7;
    }

    // Looks up every required child view; the id of the first missing one is reported.
    public static ActivityBubbleLookCropLayoutBinding bind(View view) {
        // Assigned inside the negated condition below, so they hold values only on the path that
        // constructs the binding.
        View view6;
        View view7;
        int id = R.id.crop_cancel;
        TextView cropCancel = (TextView) ViewBindings.findChildViewById(view, id);
        if (cropCancel != null) {
            id = R.id.crop_done;
            TextView cropDone = (TextView) ViewBindings.findChildViewById(view, id);
            if (cropDone != null) {
                id = R.id.cropImage;
                CropImageView cropImage = (CropImageView) ViewBindings.findChildViewById(view, id);
                // The negated chain with || stops at the first null: a missing view6 leaves id at
                // view6 and skips the view7 lookup, so the throw below names view6.
                if (!(cropImage == null || (view6 = ViewBindings.findChildViewById(view, (id = R.id.view6))) == null || (view7 = ViewBindings.findChildViewById(view, (id = R.id.view7))) == null)) {
                    return new ActivityBubbleLookCropLayoutBinding((ConstraintLayout) view, cropCancel, cropDone, cropImage, view6, view7);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityBubbleLookCropLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBubbleLookCropLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so that bind gets the layout root; attaching by hand
        // afterwards needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_bubble_look_crop_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
