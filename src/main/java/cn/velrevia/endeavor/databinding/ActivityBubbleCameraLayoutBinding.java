/*
 * Binds the views of the camera screen layout to typed fields so callers reach them without
 * repeated lookups. An instance is made only through bind, either directly on an already inflated
 * root or through inflate, which builds the layout and hands its root to bind. bind looks up
 * sixteen children in a fixed order and fails as soon as one is absent. The root is returned by
 * getRoot and must be a ConstraintLayout, since bind casts it to one.
 */
package cn.velrevia.endeavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.velrevia.endeavor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBubbleCameraLayoutBinding implements ViewBinding {
    public final ImageView cameraClose;
    public final TextView cameraCount;
    public final ImageView cameraFlash;
    public final ImageView cameraImage;
    public final TextView cameraMultiple;
    /**
     * Like every public field here, this is set once in the constructor and is never null on an
     * instance that bind returned.
     */
    public final PreviewView cameraPreview;
    public final ImageView cameraSelectClick;
    public final TextView cameraSingle;
    public final ImageView cameraTakeClick;
    public final ConstraintLayout cameraVisLine;
    public final RelativeLayout cardView;
    public final FrameLayout frameLayout;
    /**
     * The view passed to bind, kept private and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;

    /**
     * Private, so instances exist only after bind has found every child; arguments are stored
     * unchanged.
     */
    private ActivityBubbleCameraLayoutBinding(ConstraintLayout rootView, ImageView cameraClose, TextView cameraCount, ImageView cameraFlash, ImageView cameraImage, TextView cameraMultiple, PreviewView cameraPreview, ImageView cameraSelectClick, TextView cameraSingle, ImageView cameraTakeClick, ConstraintLayout cameraVisLine, RelativeLayout cardView, FrameLayout frameLayout, View view2, View view3, View view4, View view5) {
        this.rootView = rootView;
        this.cameraClose = cameraClose;
        this.cameraCount = cameraCount;
        this.cameraFlash = cameraFlash;
        this.cameraImage = cameraImage;
        this.cameraMultiple = cameraMultiple;
        this.cameraPreview = cameraPreview;
        this.cameraSelectClick = cameraSelectClick;
        this.cameraSingle = cameraSingle;
        this.cameraTakeClick = cameraTakeClick;
        this.cameraVisLine = cameraVisLine;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    // Looks up every required child view; the id of the first missing one is reported.
    public static ActivityBubbleCameraLayoutBinding bind(View view) {
        // Declared ahead so the final condition below can assign them inside its chained null
        // tests.
        View view2;
        View view3;
        View view4;
        View view5;
        // id always holds the resource being looked up, so when a lookup returns null it still
        // names that view for the error after the nested checks fall through.
        int id = R.id.camera_close;
        // ViewBindings.findChildViewById searches the children of the given view, and the cast
        // throws ClassCastException if the view found has another type.
        ImageView cameraClose = (ImageView) ViewBindings.findChildViewById(view, id);
        if (cameraClose != null) {
            id = R.id.camera_count;
            TextView cameraCount = (TextView) ViewBindings.findChildViewById(view, id);
            if (cameraCount != null) {
                id = R.id.camera_flash;
                ImageView cameraFlash = (ImageView) ViewBindings.findChildViewById(view, id);
                if (cameraFlash != null) {
                    id = R.id.camera_image;
                    ImageView cameraImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (cameraImage != null) {
                        id = R.id.camera_multiple;
                        TextView cameraMultiple = (TextView) ViewBindings.findChildViewById(view, id);
                        if (cameraMultiple != null) {
                            id = R.id.camera_preview;
                            PreviewView cameraPreview = (PreviewView) ViewBindings.findChildViewById(view, id);
                            if (cameraPreview != null) {
                                id = R.id.camera_select_click;
                                ImageView cameraSelectClick = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (cameraSelectClick != null) {
                                    id = R.id.camera_single;
                                    TextView cameraSingle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (cameraSingle != null) {
                                        id = R.id.camera_take_click;
                                        ImageView cameraTakeClick = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (cameraTakeClick != null) {
                                            id = R.id.camera_vis_line;
                                            ConstraintLayout cameraVisLine = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (cameraVisLine != null) {
                                                id = R.id.cardView;
                                                RelativeLayout cardView = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (cardView != null) {
                                                    id = R.id.frameLayout;
                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                    // The last five lookups are chained with &&, so
                                                    // evaluation stops at the first null and leaves id
                                                    // at that view's resource; if view3 is absent, view4
                                                    // and view5 are never searched and the error names
                                                    // view3.
                                                    if (frameLayout != null && (view2 = ViewBindings.findChildViewById(view, (id = R.id.view2))) != null && (view3 = ViewBindings.findChildViewById(view, (id = R.id.view3))) != null && (view4 = ViewBindings.findChildViewById(view, (id = R.id.view4))) != null && (view5 = ViewBindings.findChildViewById(view, (id = R.id.view5))) != null) {
                                                        // The root itself is cast to ConstraintLayout here,
                                                        // so binding a root of any other type throws
                                                        // ClassCastException.
                                                        return new ActivityBubbleCameraLayoutBinding((ConstraintLayout) view, cameraClose, cameraCount, cameraFlash, cameraImage, cameraMultiple, cameraPreview, cameraSelectClick, cameraSingle, cameraTakeClick, cameraVisLine, cardView, frameLayout, view2, view3, view4, view5);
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
            }
        }
        // Reached only when some lookup returned null; the message uses the name getResourceName
        // gives for id, such as camera_flash's name when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityBubbleCameraLayoutBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attaching, so the result's root has no parent until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBubbleCameraLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than the parent, which is what bind needs.
        View root = layoutInflater.inflate(R.layout.activity_bubble_camera_layout, viewGroup, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so attachToParent true needs a non-null
            // viewGroup, and the root stays added even if the later bind throws.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
