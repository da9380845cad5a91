/*
 * Gives typed access to the single image in look_image_item, whose root is a ConstraintLayout.
 * Binding either inflates the layout or wraps a view that already exists.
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

public final class LookImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lookItemImage;

  private LookImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lookItemImage) {
    this.rootView = rootView;
    this.lookItemImage = lookItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the new root has no layout parameters from a container until something
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. The optional
    // addView after it does the attaching.
    View root = inflater.inflate(R.layout.look_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookImageItemBinding bind(@NonNull View rootView) {
    // The lookup searches below rootView. An absent look_item_image fails at once with its
    // resource name in the message.
    int id = R.id.look_item_image;
    ImageView lookItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (lookItemImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new LookImageItemBinding((ConstraintLayout) rootView, lookItemImage);
  }
}
