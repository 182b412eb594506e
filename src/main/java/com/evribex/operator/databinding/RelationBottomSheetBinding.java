/*
 * Gives typed access to the fifteen child views of the relation_bottom_sheet layout, whose root
 * must be a CoordinatorLayout. Both inflate methods end in bind, and a caller can also pass bind a
 * root that was inflated elsewhere. bind looks up each child by id in a fixed order and throws at
 * the first one it cannot find. Any binding it returns therefore holds every view non-null. All
 * fields are final and set once by the private constructor, so an instance never changes after
 * bind returns it.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class RelationBottomSheetBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns this exact object typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field below is filled from the lookup of its matching id in bind, so none can
   * be null once an instance exists.
   */
  @NonNull
  public final ImageView imageViewChildCheck;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewEmployeeCheck;

  @NonNull
  public final ImageView imageViewOtherCheck;

  @NonNull
  public final ImageView imageViewSpouseCheck;

  @NonNull
  public final LinearLayout layoutChild;

  @NonNull
  public final LinearLayout layoutEmployee;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout layoutSpouse;

  /**
   * Unlike the snake_case ids of the other views, this one is looked up as R.id.linearScroller, so
   * renaming that id in the layout breaks the reference in bind.
   */
  @NonNull
  public final LinearLayout linearScroller;

  @NonNull
  public final TextView textViewChild;

  @NonNull
  public final TextView textViewEmployee;

  @NonNull
  public final TextView textViewOther;

  @NonNull
  public final TextView textViewSpouse;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the arguments as given and
   * does no checks of its own.
   */
  private RelationBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageViewChildCheck, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewEmployeeCheck, @NonNull ImageView imageViewOtherCheck,
      @NonNull ImageView imageViewSpouseCheck, @NonNull LinearLayout layoutChild,
      @NonNull LinearLayout layoutEmployee, @NonNull LinearLayout layoutOther,
      @NonNull LinearLayout layoutSpouse, @NonNull LinearLayout linearScroller,
      @NonNull TextView textViewChild, @NonNull TextView textViewEmployee,
      @NonNull TextView textViewOther, @NonNull TextView textViewSpouse,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewChildCheck = imageViewChildCheck;
    this.imageViewClose = imageViewClose;
    this.imageViewEmployeeCheck = imageViewEmployeeCheck;
    this.imageViewOtherCheck = imageViewOtherCheck;
    this.imageViewSpouseCheck = imageViewSpouseCheck;
    this.layoutChild = layoutChild;
    this.layoutEmployee = layoutEmployee;
    this.layoutOther = layoutOther;
    this.layoutSpouse = layoutSpouse;
    this.linearScroller = linearScroller;
    this.textViewChild = textViewChild;
    this.textViewEmployee = textViewEmployee;
    this.textViewOther = textViewOther;
    this.textViewSpouse = textViewSpouse;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static RelationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it, so attaching happens at most once, in the step below.
    View root = inflater.inflate(R.layout.relation_bottom_sheet, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception comes only after the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Any root is accepted, but it must be a CoordinatorLayout: otherwise the cast on return throws
   * ClassCastException, and only after all fifteen lookups have succeeded.
   */
  @NonNull
  public static RelationBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block on the first null lookup is the only way to reach the
    // throw below; if every lookup succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.image_view_child_check;
      // findChildViewById gives null rather than throwing when no matching view is found, and each
      // null check that follows relies on this.
      ImageView imageViewChildCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChildCheck == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.image_view_employee_check;
      ImageView imageViewEmployeeCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmployeeCheck == null) {
        break missingId;
      }

      id = R.id.image_view_other_check;
      ImageView imageViewOtherCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOtherCheck == null) {
        break missingId;
      }

      id = R.id.image_view_spouse_check;
      ImageView imageViewSpouseCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpouseCheck == null) {
        break missingId;
      }

      id = R.id.layout_child;
      LinearLayout layoutChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutChild == null) {
        break missingId;
      }

      id = R.id.layout_employee;
      LinearLayout layoutEmployee = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmployee == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_spouse;
      LinearLayout layoutSpouse = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpouse == null) {
        break missingId;
      }

      id = R.id.linearScroller;
      LinearLayout linearScroller = ViewBindings.findChildViewById(rootView, id);
      if (linearScroller == null) {
        break missingId;
      }

      id = R.id.text_view_child;
      TextView textViewChild = ViewBindings.findChildViewById(rootView, id);
      if (textViewChild == null) {
        break missingId;
      }

      id = R.id.text_view_employee;
      TextView textViewEmployee = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmployee == null) {
        break missingId;
      }

      id = R.id.text_view_other;
      TextView textViewOther = ViewBindings.findChildViewById(rootView, id);
      if (textViewOther == null) {
        break missingId;
      }

      id = R.id.text_view_spouse;
      TextView textViewSpouse = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpouse == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups found a view, so every constructor argument
      // is non-null.
      return new RelationBottomSheetBinding((CoordinatorLayout) rootView, imageViewChildCheck,
          imageViewClose, imageViewEmployeeCheck, imageViewOtherCheck, imageViewSpouseCheck,
          layoutChild, layoutEmployee, layoutOther, layoutSpouse, linearScroller, textViewChild,
          textViewEmployee, textViewOther, textViewSpouse, textViewTitle);
    }
    // Only the first missing view in lookup order is named. If image_view_close alone were absent,
    // the message would end in "com.evribex.operator:id/image_view_close".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a caller gets either a
    // complete binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
