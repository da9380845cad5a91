/*
 * Binds the details_recycle_item layout: a ConstraintLayout root holding a CardView, two
 * ImageViews and the pdf_count TextView. The inflate overloads create the tree and call bind. bind
 * resolves cardView, pdf_choose, pdf_count and pdf_image in that order. All four must be found, or
 * an exception names the first one that was not.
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

public final class DetailsRecycleItemBinding implements ViewBinding {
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

  private DetailsRecycleItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView pdfChoose, @NonNull TextView pdfCount, @NonNull ImageView pdfImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.pdfChoose = pdfChoose;
    this.pdfCount = pdfCount;
    this.pdfImage = pdfImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when attachToParent is true; that path
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.details_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to the ID just tried. For instance, if cardView and
    // pdf_choose resolve but pdf_count does not, the message names pdf_count and pdf_image is
    // never searched.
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

      return new DetailsRecycleItemBinding((ConstraintLayout) rootView, cardView, pdfChoose,
          pdfCount, pdfImage);
    }
    // The resource name lets the message identify the view by its layout ID rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
