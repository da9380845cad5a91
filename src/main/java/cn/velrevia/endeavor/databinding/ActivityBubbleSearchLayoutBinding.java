/*
 * Binds an inflated activity_bubble_search_layout tree to fields for a cancel label, an EditText,
 * an empty-state container and a RecyclerView. inflate builds the tree and passes the root to
 * bind. bind looks up the children in order and either constructs the binding or throws for the
 * first one that is missing.
 */
package cn.velrevia.endeavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.velrevia.endeavor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBubbleSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelClick;

  /**
   * The view under this ID must be an EditText or a subclass, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout noListLin;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityBubbleSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelClick, @NonNull EditText editText, @NonNull LinearLayout noListLin,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.cancelClick = cancelClick;
    this.editText = editText;
    this.noListLin = noListLin;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBubbleSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBubbleSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false because the addView below attaches instead. A true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bubble_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBubbleSearchLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each assignment to id precedes its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.cancel_click;
      TextView cancelClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelClick == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // no_list_lin and recycleView also occur in the main layout's binding. Lookups stay within
      // this root, so only this layout's views match.
      id = R.id.no_list_lin;
      LinearLayout noListLin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noListLin == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root is cast only here; a root of another class throws ClassCastException after all
      // four children were found.
      return new ActivityBubbleSearchLayoutBinding((ConstraintLayout) rootView, cancelClick,
          editText, noListLin, recycleView);
    }
    // For example, "Missing required view with ID: cn.velrevia.endeavor:id/editText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
