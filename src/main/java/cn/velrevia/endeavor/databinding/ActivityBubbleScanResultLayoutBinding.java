/*
 * Gives callers fixed references to the views of an inflated activity_bubble_scan_result_layout
 * tree, including a nested ConstraintLayout, several numbered text labels and two plain
 * divider-style Views. inflate builds the tree and passes the root to bind. bind resolves each ID
 * under the root in declaration order and either constructs the binding or throws for the first ID
 * that is missing. After construction, getRoot and the fields return the same view objects for the
 * life of the binding.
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

public final class ActivityBubbleScanResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant found by ID, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView scanClose;

  @NonNull
  public final TextView scanContent;

  @NonNull
  public final TextView scanTime;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView typeName;

  /**
   * view7 and viewLine are plain View fields, so bind takes whatever widget carries these IDs
   * without a cast.
   */
  @NonNull
  public final View view7;

  @NonNull
  public final View viewLine;

  /**
   * Only bind reaches this constructor, once all fourteen lookups have succeeded.
   */
  private ActivityBubbleScanResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView scanClose, @NonNull TextView scanContent, @NonNull TextView scanTime,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView typeName, @NonNull View view7, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.scanClose = scanClose;
    this.scanContent = scanContent;
    this.scanTime = scanTime;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.typeName = typeName;
    this.view7 = view7;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBubbleScanResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied, and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBubbleScanResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does. parent must be non-null when
    // attachToParent is true, and bind still runs after the attach.
    View root = inflater.inflate(R.layout.activity_bubble_scan_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBubbleScanResultLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the code after this block with id naming that lookup; only a full
    // pass reaches the return.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById looks only below the root, so this ID must belong to a nested layout;
      // the root itself is not matched.
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.scan_close;
      ImageView scanClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanClose == null) {
        break missingId;
      }

      id = R.id.scan_content;
      TextView scanContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanContent == null) {
        break missingId;
      }

      id = R.id.scan_time;
      TextView scanTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanTime == null) {
        break missingId;
      }

      // All six numbered TextViews are required: if one is removed from the layout, bind throws at
      // that step and no binding is produced.
      id = R.id.textView12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // No cast here: any View subclass under view7 or view_line satisfies the lookup.
      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast is last, so a non-ConstraintLayout root throws ClassCastException only after
      // all fourteen children were found.
      return new ActivityBubbleScanResultLayoutBinding((ConstraintLayout) rootView, constraintLayout,
          frameLayout, scanClose, scanContent, scanTime, textView12, textView13, textView14,
          textView15, textView16, textView17, typeName, view7, viewLine);
    }
    // A missing scan_time, for example, gives "Missing required view with ID:
    // cn.velrevia.endeavor:id/scan_time".
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception leaves through inflate too; callers never see a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
