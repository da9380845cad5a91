/*
 * Binds the activity_save_file_layout layout: a ConstraintLayout root with a FrameLayout, a
 * home_click TextView, two ImageViews, two more TextViews and a plain View. Inflation through
 * either overload ends in bind. bind searches the seven IDs in declaration order and returns an
 * instance only if all are found. The first ID that is not found stops the search, and the
 * exception reports it by name.
 */
package cn.velrevia.endeavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.velrevia.endeavor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySaveFileLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field holds a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView homeClick;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView saveClose;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View view7;

  private ActivitySaveFileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView homeClick, @NonNull ImageView imageView3,
      @NonNull ImageView saveClose, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull View view7) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.homeClick = homeClick;
    this.imageView3 = imageView3;
    this.saveClose = saveClose;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take the parent's layout params without
    // being added to it. addView then attaches it only when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_save_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveFileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one failure exit: each null result breaks out with id still holding
    // the ID just searched. For example, if frameLayout, home_click and imageView3 resolve but
    // save_close does not, id is R.id.save_close and the search from textView4 onward is skipped.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.home_click;
      TextView homeClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeClick == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.save_close;
      ImageView saveClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (saveClose == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new ActivitySaveFileLayoutBinding((ConstraintLayout) rootView, frameLayout, homeClick,
          imageView3, saveClose, textView4, textView5, view7);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
