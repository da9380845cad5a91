/*
 * Holds direct references to the views of an inflated activity_bubble_pdfdetails_layout tree. The
 * inflate overloads create the tree and pass it to bind. bind finds each named descendant of the
 * root in a fixed order and builds the object through the private constructor. From then on,
 * getRoot and the public fields give callers those views with no further searches. If any required
 * view is absent, bind throws instead of returning.
 */
package cn.velrevia.endeavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.velrevia.endeavor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBubblePdfdetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailsClose;

  @NonNull
  public final TextView detailsDelete;

  @NonNull
  public final TextView detailsDone;

  @NonNull
  public final TextView detailsEdit;

  @NonNull
  public final TextView detailsIncrease;

  @NonNull
  public final TextView detailsName;

  @NonNull
  public final TextView detailsShare;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout view6;

  /**
   * Typed as plain View, so bind accepts a widget of any class under this ID and performs no cast.
   */
  @NonNull
  public final View view7;

  private ActivityBubblePdfdetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailsClose, @NonNull TextView detailsDelete,
      @NonNull TextView detailsDone, @NonNull TextView detailsEdit,
      @NonNull TextView detailsIncrease, @NonNull TextView detailsName,
      @NonNull TextView detailsShare, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recycleView, @NonNull LinearLayout view6, @NonNull View view7) {
    this.rootView = rootView;
    this.detailsClose = detailsClose;
    this.detailsDelete = detailsDelete;
    this.detailsDone = detailsDone;
    this.detailsEdit = detailsEdit;
    this.detailsIncrease = detailsIncrease;
    this.detailsName = detailsName;
    this.detailsShare = detailsShare;
    this.frameLayout = frameLayout;
    this.recycleView = recycleView;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBubblePdfdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout_ attributes are not applied, and
    // the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBubblePdfdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asks to attach, because the addView
    // below does that instead. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bubble_pdfdetails_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching was requested, bind runs after addView, so a lookup failure leaves the root
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBubblePdfdetailsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break leaves id on the lookup that failed, and the code after the block turns that ID
    // into a resource name.
    missingId: {
      id = R.id.details_close;
      ImageView detailsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailsClose == null) {
        break missingId;
      }

      id = R.id.details_delete;
      TextView detailsDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsDelete == null) {
        break missingId;
      }

      id = R.id.details_done;
      TextView detailsDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsDone == null) {
        break missingId;
      }

      id = R.id.details_edit;
      TextView detailsEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsEdit == null) {
        break missingId;
      }

      id = R.id.details_increase;
      TextView detailsIncrease = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsIncrease == null) {
        break missingId;
      }

      id = R.id.details_name;
      TextView detailsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsName == null) {
        break missingId;
      }

      id = R.id.details_share;
      TextView detailsShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsShare == null) {
        break missingId;
      }

      // frameLayout and recycleView IDs also occur in other bindings. Each search covers only this
      // root's subtree, so the matches belong to this layout.
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.view6;
      LinearLayout view6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      // No cast is needed because the field is a plain View.
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The root is cast only here. If every child exists but the root is not a ConstraintLayout,
      // the result is ClassCastException rather than the missing-view message.
      return new ActivityBubblePdfdetailsLayoutBinding((ConstraintLayout) rootView, detailsClose,
          detailsDelete, detailsDone, detailsEdit, detailsIncrease, detailsName, detailsShare,
          frameLayout, recycleView, view6, view7);
    }
    // For example, a missing details_close produces "Missing required view with ID:
    // cn.velrevia.endeavor:id/details_close".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned when a view is missing; the exception also propagates out of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
