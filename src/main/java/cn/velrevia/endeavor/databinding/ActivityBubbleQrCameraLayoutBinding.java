/*
 * Binds the views of an inflated activity_bubble_qr_camera_layout tree to final fields, including
 * a CameraX PreviewView and a ViewfinderView from a scanner view library. inflate creates the tree
 * and passes it to bind. bind resolves each ID beneath the root in a set order, then either builds
 * the binding or throws for the first ID it cannot find.
 */
package cn.velrevia.endeavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.velrevia.endeavor.R;

import com.king.view.viewfinderview.ViewfinderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBubbleQrCameraLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraClose;

  @NonNull
  public final ImageView flashClick;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The binding only holds this reference; nothing in this class binds a camera to the preview.
   */
  @NonNull
  public final PreviewView preView;

  @NonNull
  public final ImageView selectPhoto;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityBubbleQrCameraLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraClose, @NonNull ImageView flashClick,
      @NonNull FrameLayout frameLayout, @NonNull PreviewView preView,
      @NonNull ImageView selectPhoto, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.cameraClose = cameraClose;
    this.flashClick = flashClick;
    this.frameLayout = frameLayout;
    this.preView = preView;
    this.selectPhoto = selectPhoto;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBubbleQrCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBubbleQrCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so parent is used here only to create LayoutParams.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bubble_qr_camera_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBubbleQrCameraLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break reports the view that was being searched for.
    missingId: {
      id = R.id.camera_close;
      ImageView cameraClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraClose == null) {
        break missingId;
      }

      id = R.id.flash_click;
      ImageView flashClick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flashClick == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.pre_view;
      PreviewView preView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (preView == null) {
        break missingId;
      }

      id = R.id.select_photo;
      ImageView selectPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      // This cast requires the layout to declare the library's ViewfinderView class, or a
      // subclass, under this ID; otherwise ClassCastException is thrown.
      ViewfinderView viewfinderView = (ViewfinderView) ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root cast comes last: a root that is not a ConstraintLayout throws ClassCastException
      // even when every child was found.
      return new ActivityBubbleQrCameraLayoutBinding((ConstraintLayout) rootView, cameraClose,
          flashClick, frameLayout, preView, selectPhoto, viewfinderView);
    }
    // For example, a missing camera_close gives "Missing required view with ID:
    // cn.velrevia.endeavor:id/camera_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
