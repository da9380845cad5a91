/*
 * Binds the launcher screen layout's two required children, an image and a progress bar, to typed
 * fields, either by inflating the layout or by wrapping an already inflated root whose type must
 * be ConstraintLayout.
 */
package cn.velrevia.endeavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.velrevia.endeavor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBubbleLauncherLayoutBinding implements ViewBinding {
    public final ImageView imageView4;
    public final ProgressBar progressBar;
    private final ConstraintLayout rootView;

    private ActivityBubbleLauncherLayoutBinding(ConstraintLayout rootView, ImageView imageView4, ProgressBar progressBar) {
        this.rootView = rootView;
        this.imageView4 = imageView4;
        this.progressBar = progressBar;
    }

    // Looks up every required child view; the id of the first missing one is reported.
    public static ActivityBubbleLauncherLayoutBinding bind(View view) {
        // The image is looked up first, so if both views are absent the error names imageView4.
        int id = R.id.imageView4;
        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView4 != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                // Only reached when both lookups succeed; the root is cast without a check, so
                // another root type throws ClassCastException.
                return new ActivityBubbleLauncherLayoutBinding((ConstraintLayout) view, imageView4, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityBubbleLauncherLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBubbleLauncherLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated unattached and added afterwards only when asked, so bind receives
        // the layout's own root; attachToParent true requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_bubble_launcher_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
