/*
 * Binds the bubble_edit_name_dialog layout under a ConstraintLayout root. It exposes the cancel
 * and confirm TextViews, an edit_clear ImageView, the edit_name EditText and a plain View. Both
 * inflate overloads produce the tree and pass it to bind, which resolves the five IDs in order and
 * constructs the binding only when every one is found.
 */
package cn.velrevia.endeavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.velrevia.endeavor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BubbleEditNameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView editClear;

  @NonNull
  public final EditText editName;

  @NonNull
  public final View view8;

  private BubbleEditNameDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull ImageView editClear, @NonNull EditText editName,
      @NonNull View view8) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.editClear = editClear;
    this.editName = editName;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleEditNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleEditNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. addView below attaches it only on request and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.bubble_edit_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleEditNameDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched so the failure path can name it. If cancel, confirm and
    // edit_clear are present but edit_name is not found, the exception names edit_name and view8
    // is never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit_clear;
      ImageView editClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editClear == null) {
        break missingId;
      }

      id = R.id.edit_name;
      // The cast requires this ID to belong to an EditText; any other type fails with
      // ClassCastException instead.
      EditText editName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      return new BubbleEditNameDialogBinding((ConstraintLayout) rootView, cancel, confirm,
          editClear, editName, view8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
