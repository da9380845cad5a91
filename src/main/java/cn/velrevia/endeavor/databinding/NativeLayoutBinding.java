/*
 * Binds native_layout, whose root is a NativeAdView from the Google Mobile Ads library, to fields
 * for its body, image, line, install and extra text views. inflate inflates the layout and passes
 * its root to bind, which checks each child by id and casts the root. Since the root is itself the
 * ad view, getRoot and the nativeAdView field refer to the same object.
 */
package cn.velrevia.endeavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.velrevia.endeavor.R;

import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeLayoutBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adLine;

  @NonNull
  public final TextView install;

  /**
   * Holds the very object that getRoot returns, not a separate child found by id.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView textView;

  private NativeLayoutBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull ImageView adImage, @NonNull TextView adLine, @NonNull TextView install,
      @NonNull NativeAdView nativeAdView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adImage = adImage;
    this.adLine = adLine;
    this.install = install;
    this.nativeAdView = nativeAdView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here means the returned view is the NativeAdView root rather than the parent.
    // That matters because bind casts the root to that type.
    View root = inflater.inflate(R.layout.native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Children are checked in the order ad_body, ad_image, ad_line, install, textView, and the
    // first one missing is the only one reported.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_line;
      TextView adLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adLine == null) {
        break missingId;
      }

      id = R.id.install;
      TextView install = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (install == null) {
        break missingId;
      }

      // Comes from the root, not from a lookup, so id keeps R.id.install and no null check is
      // needed. The cast throws ClassCastException when the root is not a NativeAdView.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as nativeAdView.
      return new NativeLayoutBinding((NativeAdView) rootView, adBody, adImage, adLine, install,
          nativeAdView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
