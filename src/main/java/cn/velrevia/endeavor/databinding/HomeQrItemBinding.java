/*
 * Binds one home_qr_item layout, a ConstraintLayout holding an image, four text views and a plain
 * view, to final fields. inflate builds the layout and delegates to bind, and bind can also wrap a
 * view inflated elsewhere. Each child must exist under the root, so after a successful bind all
 * fields are non-null for the life of the object.
 */
package cn.velrevia.endeavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.velrevia.endeavor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeQrItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView choose;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView qrTime;

  @NonNull
  public final TextView qrType;

  @NonNull
  public final TextView textView18;

  /**
   * Kept as a plain View, with no cast in bind, so any widget type carrying this id satisfies the
   * lookup.
   */
  @NonNull
  public final View view9;

  private HomeQrItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView choose,
      @NonNull TextView content, @NonNull TextView qrTime, @NonNull TextView qrType,
      @NonNull TextView textView18, @NonNull View view9) {
    this.rootView = rootView;
    this.choose = choose;
    this.content = content;
    this.qrTime = qrTime;
    this.qrType = qrType;
    this.textView18 = textView18;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeQrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeQrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view, which bind needs.
    // Attaching through inflate would return the parent instead.
    View root = inflater.inflate(R.layout.home_qr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeQrItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The six ids are searched in declaration order, and the first one not found decides the
    // error. Later ones are never looked up once a lookup fails.
    missingId: {
      id = R.id.choose;
      ImageView choose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.qr_time;
      TextView qrTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrTime == null) {
        break missingId;
      }

      id = R.id.qr_type;
      TextView qrType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrType == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.view9;
      // No cast is applied, so this lookup can fail only by being absent, never by having the
      // wrong type.
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root itself is not searched for. It is cast to ConstraintLayout, so a view of another
      // type throws ClassCastException even after every child is found.
      return new HomeQrItemBinding((ConstraintLayout) rootView, choose, content, qrTime, qrType,
          textView18, view9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
