/*
 * Holds typed references to eight child views of the activity_bubble_setting_layout layout under a
 * ConstraintLayout root. Either inflate overload builds the tree and passes it to bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks up the IDs in a fixed order and
 * builds the instance only when every view is found; otherwise it throws with the first ID that
 * was not found.
 */
package cn.velrevia.endeavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.velrevia.endeavor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBubbleSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView settingClose;

  @NonNull
  public final RelativeLayout settingHelp;

  @NonNull
  public final RelativeLayout settingPrivacy;

  @NonNull
  public final RelativeLayout settingShare;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view1;

  private ActivityBubbleSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView settingClose,
      @NonNull RelativeLayout settingHelp, @NonNull RelativeLayout settingPrivacy,
      @NonNull RelativeLayout settingShare, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull View view1) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.settingClose = settingClose;
    this.settingHelp = settingHelp;
    this.settingPrivacy = settingPrivacy;
    this.settingShare = settingShare;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBubbleSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no container layout params; the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBubbleSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so addView below is the only attach step. The parent still
    // lets the inflater build layout params for the root. If attachToParent is true and parent is
    // null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_bubble_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBubbleSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the ID that failed. For example,
    // if imageView and setting_close resolve but setting_help does not, the message names
    // setting_help and the later IDs are never searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.setting_close;
      ImageView settingClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingClose == null) {
        break missingId;
      }

      id = R.id.setting_help;
      RelativeLayout settingHelp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingHelp == null) {
        break missingId;
      }

      id = R.id.setting_privacy;
      RelativeLayout settingPrivacy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacy == null) {
        break missingId;
      }

      id = R.id.setting_share;
      RelativeLayout settingShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingShare == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityBubbleSettingLayoutBinding((ConstraintLayout) rootView, imageView,
          settingClose, settingHelp, settingPrivacy, settingShare, textView2, textView3, view1);
    }
    // Converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
