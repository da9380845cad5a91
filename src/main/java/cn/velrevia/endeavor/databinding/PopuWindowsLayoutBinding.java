/*
 * Binds popu_windows_layout, a ConstraintLayout holding one choice text, three choose images, five
 * numbered text views and four plain views, to final public fields. inflate creates the layout and
 * forwards its root to bind, while bind alone can wrap a view inflated elsewhere. bind finds all
 * thirteen children before building the object, so a returned binding never has a null field. A
 * layout change that drops or renames any of these ids makes every bind of this layout throw.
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

public final class PopuWindowsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView choice;

  @NonNull
  public final ImageView dateChoose;

  @NonNull
  public final ImageView nameChoose;

  @NonNull
  public final ImageView sizeChoose;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * view10, view11, view12 and view7 are untyped Views. bind neither casts nor checks their widget
   * type, only their presence.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view7;

  private PopuWindowsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView choice,
      @NonNull ImageView dateChoose, @NonNull ImageView nameChoose, @NonNull ImageView sizeChoose,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull View view10,
      @NonNull View view11, @NonNull View view12, @NonNull View view7) {
    this.rootView = rootView;
    this.choice = choice;
    this.dateChoose = dateChoose;
    this.nameChoose = nameChoose;
    this.sizeChoose = sizeChoose;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root has no container layout parameters until the caller attaches it.
   */
  @NonNull
  public static PopuWindowsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuWindowsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the layout's top view, which bind searches and casts.
    // Passing true to the inflater would return the parent.
    View root = inflater.inflate(R.layout.popu_windows_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuWindowsLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups go in field-declaration order, not layout order, ending with view10, view11, view12
    // and view7. When several views are missing, only the earliest in this sequence appears in the
    // error. For example, with textView8 and view11 both absent, id holds R.id.textView8 at the
    // break.
    missingId: {
      id = R.id.choice;
      TextView choice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (choice == null) {
        break missingId;
      }

      id = R.id.date_choose;
      ImageView dateChoose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateChoose == null) {
        break missingId;
      }

      id = R.id.name_choose;
      ImageView nameChoose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nameChoose == null) {
        break missingId;
      }

      id = R.id.size_choose;
      ImageView sizeChoose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sizeChoose == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.view10;
      // From here on, no casts follow the lookups, because these four fields are declared as plain
      // View.
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all thirteen children are found. A root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new PopuWindowsLayoutBinding((ConstraintLayout) rootView, choice, dateChoose,
          nameChoose, sizeChoose, textView10, textView11, textView7, textView8, textView9, view10,
          view11, view12, view7);
    }
    // Reached only by a break, with id set to the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
