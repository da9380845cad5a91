/*
 * Wraps the load_layout view, a ConstraintLayout with a single image, so callers reach that image
 * through the load field instead of searching by id.
 */
package cn.velrevia.endeavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.velrevia.endeavor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView load;

  private LoadLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView load) {
    this.rootView = rootView;
    this.load = load;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, not the parent. Attaching is left to
    // addView when asked.
    View root = inflater.inflate(R.layout.load_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadLayoutBinding bind(@NonNull View rootView) {
    // Only one child is needed, so a single check replaces the labelled block the bigger layouts
    // use. If it is absent, the message names R.id.load.
    int id = R.id.load;
    ImageView load = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (load == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Succeeds only when the given view is a ConstraintLayout. Any other root type throws
    // ClassCastException.
    return new LoadLayoutBinding((ConstraintLayout) rootView, load);
  }
}
