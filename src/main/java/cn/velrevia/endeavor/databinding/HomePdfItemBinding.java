/*
 * Holds typed references to the card, the two images and the three text views of one home_pdf_item
 * layout, all under a ConstraintLayout root. A caller either inflates the layout with inflate,
 * which then hands the new root to bind, or passes an already inflated view straight to bind. bind
 * resolves every child id before it builds the object, so a returned instance never holds a null
 * view and its fields need no null checks.
 */
package cn.velrevia.endeavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.velrevia.endeavor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomePdfItemBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts whatever view it receives to ConstraintLayout, so
   * binding a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView pdfChoose;

  @NonNull
  public final TextView pdfCount;

  @NonNull
  public final ImageView pdfImage;

  @NonNull
  public final TextView pdfName;

  @NonNull
  public final TextView pdfTime;

  private HomePdfItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView pdfChoose, @NonNull TextView pdfCount, @NonNull ImageView pdfImage,
      @NonNull TextView pdfName, @NonNull TextView pdfTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.pdfChoose = pdfChoose;
    this.pdfCount = pdfCount;
    this.pdfImage = pdfImage;
    this.pdfName = pdfName;
    this.pdfTime = pdfTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container. The caller must attach
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is wanted. With true, LayoutInflater returns
    // the parent rather than the inflated root, and bind would then search the wrong view. The
    // parent, when given, only supplies layout parameters here, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.home_pdf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePdfItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, and the first absent view ends the block with id still holding
    // its resource id. For example, if pdf_count and pdf_name were both missing, id is
    // R.id.pdf_count at the break, and only pdf_count is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.pdf_choose;
      ImageView pdfChoose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pdfChoose == null) {
        break missingId;
      }

      id = R.id.pdf_count;
      TextView pdfCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pdfCount == null) {
        break missingId;
      }

      id = R.id.pdf_image;
      ImageView pdfImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pdfImage == null) {
        break missingId;
      }

      id = R.id.pdf_name;
      TextView pdfName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pdfName == null) {
        break missingId;
      }

      id = R.id.pdf_time;
      TextView pdfTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pdfTime == null) {
        break missingId;
      }

      return new HomePdfItemBinding((ConstraintLayout) rootView, cardView, pdfChoose, pdfCount,
          pdfImage, pdfName, pdfTime);
    }
    // getResourceName turns the int id into its readable resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
