/*
 * Binds the photo viewing screen's children to typed fields: a frame, a close image, six text
 * views, a LinearLayout, a plain view and a ViewPager. bind searches for them in field order and
 * builds the binding only when all eleven are found; otherwise it throws with the first missing
 * id. inflate creates the layout unattached, optionally adds it to the given parent and then calls
 * bind. getRoot returns the ConstraintLayout that bind received.
 */
package cn.velrevia.endeavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import cn.velrevia.endeavor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBubbleLookPhotoLayoutBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    public final ImageView lookClose;
    public final TextView lookCrop;
    public final TextView lookCurrentTv;
    public final TextView lookDone;
    public final TextView lookEditName;
    public final TextView lookName;
    public final TextView lookRotate;
    private final ConstraintLayout rootView;
    /**
     * Typed as LinearLayout, so bind's cast fails if the view with this id is any other kind of
     * view.
     */
    public final LinearLayout view6;
    public final View view7;
    /**
     * Paging container from the AndroidX viewpager library, and the last view bind looks up.
     */
    public final ViewPager viewPager;

    /**
     * Private; arguments are stored as passed, and bind calls this only after every one is
     * non-null.
     */
    private ActivityBubbleLookPhotoLayoutBinding(ConstraintLayout rootView, FrameLayout frameLayout, ImageView lookClose, TextView lookCrop, TextView lookCurrentTv, TextView lookDone, TextView lookEditName, TextView lookName, TextView lookRotate, LinearLayout view6, View view7, ViewPager viewPager) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.lookClose = lookClose;
        this.lookCrop = lookCrop;
        this.lookCurrentTv = lookCurrentTv;
        this.lookDone = lookDone;
        this.lookEditName = lookEditName;
        this.lookName = lookName;
        this.lookRotate = lookRotate;
        this.view6 = view6;
        this.view7 = view7;
        this.viewPager = viewPager;
    }

    // Looks up every required child view; the id of the first missing one is reported.
    public static ActivityBubbleLookPhotoLayoutBinding bind(View view) {
        // Only view7 is declared here, because it is fetched as a plain View inside the condition
        // below.
        View view7;
        // id is updated before each lookup, so the throw at the end names whichever view was not
        // found.
        int id = R.id.frameLayout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.look_close;
            ImageView lookClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (lookClose != null) {
                id = R.id.look_crop;
                TextView lookCrop = (TextView) ViewBindings.findChildViewById(view, id);
                if (lookCrop != null) {
                    id = R.id.look_current_tv;
                    TextView lookCurrentTv = (TextView) ViewBindings.findChildViewById(view, id);
                    if (lookCurrentTv != null) {
                        id = R.id.look_done;
                        TextView lookDone = (TextView) ViewBindings.findChildViewById(view, id);
                        if (lookDone != null) {
                            id = R.id.look_edit_name;
                            TextView lookEditName = (TextView) ViewBindings.findChildViewById(view, id);
                            if (lookEditName != null) {
                                id = R.id.look_name;
                                TextView lookName = (TextView) ViewBindings.findChildViewById(view, id);
                                if (lookName != null) {
                                    id = R.id.look_rotate;
                                    TextView lookRotate = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (lookRotate != null) {
                                        id = R.id.view6;
                                        LinearLayout view6 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        // view7 is searched only after view6 is found, and
                                        // assigning id inside the condition keeps the error
                                        // pointing at view7 if that lookup returns null.
                                        if (view6 != null && (view7 = ViewBindings.findChildViewById(view, (id = R.id.view7))) != null) {
                                            // viewPager is looked up after the chained check, so a
                                            // missing viewPager is reported only when all ten
                                            // earlier views exist.
                                            id = R.id.viewPager;
                                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                                            if (viewPager != null) {
                                                // The root must be a ConstraintLayout, since it is
                                                // cast without a check.
                                                return new ActivityBubbleLookPhotoLayoutBinding((ConstraintLayout) view, frameLayout, lookClose, lookCrop, lookCurrentTv, lookDone, lookEditName, lookName, lookRotate, view6, view7, viewPager);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A layout without look_rotate falls through every nested if and reaches here with id
        // still set to look_rotate, which getResourceName turns into the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityBubbleLookPhotoLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBubbleLookPhotoLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent false lets bind receive the inflated root itself; attaching by hand
        // afterwards needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_bubble_look_photo_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
