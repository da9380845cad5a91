/*
 * Wraps one inflated activity_bubble_main_layout tree and gives callers direct references to its
 * named views through final fields. Both inflate overloads build the tree and hand it to bind.
 * bind resolves every child ID under the root once, in a fixed order, and then calls the private
 * constructor. Afterwards getRoot and the fields need no further lookups. Construction is all or
 * nothing: either every field is filled, or bind throws and no binding exists.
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

public final class ActivityBubbleMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final TextView deleteClick;

  @NonNull
  public final ImageView fileClick;

  @NonNull
  public final TextView homeAll;

  @NonNull
  public final TextView homeDone;

  @NonNull
  public final FrameLayout homeFrameLayout;

  @NonNull
  public final ImageView homeSearchClick;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final ImageView mainMore;

  @NonNull
  public final LinearLayout noListLin;

  @NonNull
  public final TextView noListTv;

  @NonNull
  public final TextView pdfScanClick;

  @NonNull
  public final TextView qrScanClick;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView scanClick;

  @NonNull
  public final TextView shareClick;

  @NonNull
  public final TextView textView6;

  private ActivityBubbleMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout con, @NonNull TextView deleteClick,
      @NonNull ImageView fileClick, @NonNull TextView homeAll, @NonNull TextView homeDone,
      @NonNull FrameLayout homeFrameLayout, @NonNull ImageView homeSearchClick,
      @NonNull ImageView image, @NonNull ImageView imageView2, @NonNull LinearLayout lin,
      @NonNull LinearLayout lin1, @NonNull ImageView mainMore, @NonNull LinearLayout noListLin,
      @NonNull TextView noListTv, @NonNull TextView pdfScanClick, @NonNull TextView qrScanClick,
      @NonNull RecyclerView recycleView, @NonNull ImageView scanClick, @NonNull TextView shareClick,
      @NonNull TextView textView6) {
    // Only bind calls this private constructor, and only after every lookup has returned a view,
    // so none of these fields ends up null.
    this.rootView = rootView;
    this.close = close;
    this.con = con;
    this.deleteClick = deleteClick;
    this.fileClick = fileClick;
    this.homeAll = homeAll;
    this.homeDone = homeDone;
    this.homeFrameLayout = homeFrameLayout;
    this.homeSearchClick = homeSearchClick;
    this.image = image;
    this.imageView2 = imageView2;
    this.lin = lin;
    this.lin1 = lin1;
    this.mainMore = mainMore;
    this.noListLin = noListLin;
    this.noListTv = noListTv;
    this.pdfScanClick = pdfScanClick;
    this.qrScanClick = qrScanClick;
    this.recycleView = recycleView;
    this.scanClick = scanClick;
    this.shareClick = shareClick;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBubbleMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams. The
    // caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBubbleMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and the parent is used only to build
    // LayoutParams. The addView below does the attaching, so the returned root is the layout's own
    // root, not the parent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bubble_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBubbleMainLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, with id
    // still holding the ID that failed. Reaching the return means every lookup found a view.
    missingId: {
      // id is assigned before each lookup, not after, so it names the current view if this step
      // breaks out.
      id = R.id.close;
      // findChildViewById searches the root's descendants. A view with the right ID but another
      // class fails this cast with ClassCastException, not with the missing-view message.
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is used for con without a lookup, so this step can never break out of the block.
      ConstraintLayout con = (ConstraintLayout) rootView;

      id = R.id.delete_click;
      TextView deleteClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteClick == null) {
        break missingId;
      }

      id = R.id.file_click;
      ImageView fileClick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileClick == null) {
        break missingId;
      }

      id = R.id.home_all;
      TextView homeAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeAll == null) {
        break missingId;
      }

      id = R.id.home_done;
      TextView homeDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeDone == null) {
        break missingId;
      }

      id = R.id.home_frameLayout;
      FrameLayout homeFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeFrameLayout == null) {
        break missingId;
      }

      id = R.id.home_search_click;
      ImageView homeSearchClick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeSearchClick == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.mainMore;
      ImageView mainMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainMore == null) {
        break missingId;
      }

      id = R.id.no_list_lin;
      LinearLayout noListLin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noListLin == null) {
        break missingId;
      }

      id = R.id.no_list_tv;
      TextView noListTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noListTv == null) {
        break missingId;
      }

      id = R.id.pdf_scan_click;
      TextView pdfScanClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pdfScanClick == null) {
        break missingId;
      }

      id = R.id.qr_scan_click;
      TextView qrScanClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrScanClick == null) {
        break missingId;
      }

      // R.id.recycleView is also used by the search and pdf-details bindings. The search is
      // bounded to this root, so only this layout's list is found.
      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scan_click;
      ImageView scanClick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanClick == null) {
        break missingId;
      }

      id = R.id.share_click;
      TextView shareClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareClick == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; con already holds the same object from the
      // earlier cast.
      return new ActivityBubbleMainLayoutBinding((ConstraintLayout) rootView, close, con,
          deleteClick, fileClick, homeAll, homeDone, homeFrameLayout, homeSearchClick, image,
          imageView2, lin, lin1, mainMore, noListLin, noListTv, pdfScanClick, qrScanClick,
          recycleView, scanClick, shareClick, textView6);
    }
    // getResourceName returns the full name, so a missing close view gives "Missing required view
    // with ID: cn.velrevia.endeavor:id/close".
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception leaves through inflate as well as bind, and callers get no partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
