/*
 * Binds a bottom sheet for editing an alias. The outer CoordinatorLayout holds an inner
 * RelativeLayout with a close icon, a save icon, a title and a scrolling form. The form has fields
 * for full name, first, middle and last name, birth date, relation and title, each exposed both as
 * its EditText and as its TextInputLayout wrapper. Both inflate overloads end in bind, which
 * checks 21 child ids in a fixed order and throws for the first one that is absent. The binding
 * root and the public rootView field are different views, which matters when attaching or
 * measuring.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

public final class EditAliasBottomSheetBinding implements ViewBinding {
  /**
   * This is the real root returned by getRoot. It has its own name because the public name
   * rootView is taken by an inner layout whose id is rootView.
   */
  @NonNull
  private final CoordinatorLayout rootCoordinatorLayout;

  @NonNull
  public final EditText editTextBirthDate;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextMiddleName;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextRelation;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewSave;

  /**
   * A container for the separate first, middle and last name fields. It is bound as a
   * LinearLayout, so a different view type under this id fails with ClassCastException during
   * bind.
   */
  @NonNull
  public final LinearLayout layoutNameParts;

  @NonNull
  public final LinearLayout linearScroller;

  /**
   * This is not the binding root: it is an inner RelativeLayout that carries the id rootView. It
   * lives inside rootCoordinatorLayout, which getRoot returns instead.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A NestedScrollView around the form. It is found by id like any other child, so the layout must
   * give it the id scroller even if no code scrolls it.
   */
  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final TextInputLayout textInputBirthDate;

  @NonNull
  public final TextInputLayout textInputFirstName;

  @NonNull
  public final TextInputLayout textInputLastName;

  @NonNull
  public final TextInputLayout textInputMiddleName;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextInputLayout textInputRelation;

  @NonNull
  public final TextInputLayout textInputTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Parameters follow the root in the same order as the fields, sorted by field name. bind passes
   * them by position, so a new view must be added at the matching spot in both lists; with several
   * parameters of one type, a slip there still compiles.
   */
  private EditAliasBottomSheetBinding(@NonNull CoordinatorLayout rootCoordinatorLayout,
      @NonNull EditText editTextBirthDate, @NonNull EditText editTextFirstName,
      @NonNull EditText editTextLastName, @NonNull EditText editTextMiddleName,
      @NonNull EditText editTextName, @NonNull EditText editTextRelation,
      @NonNull EditText editTextTitle, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewSave, @NonNull LinearLayout layoutNameParts,
      @NonNull LinearLayout linearScroller, @NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scroller, @NonNull TextInputLayout textInputBirthDate,
      @NonNull TextInputLayout textInputFirstName, @NonNull TextInputLayout textInputLastName,
      @NonNull TextInputLayout textInputMiddleName, @NonNull TextInputLayout textInputName,
      @NonNull TextInputLayout textInputRelation, @NonNull TextInputLayout textInputTitle,
      @NonNull TextView textViewTitle) {
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.editTextBirthDate = editTextBirthDate;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextMiddleName = editTextMiddleName;
    this.editTextName = editTextName;
    this.editTextRelation = editTextRelation;
    this.editTextTitle = editTextTitle;
    this.imageViewClose = imageViewClose;
    this.imageViewSave = imageViewSave;
    this.layoutNameParts = layoutNameParts;
    this.linearScroller = linearScroller;
    this.rootView = rootView;
    this.scroller = scroller;
    this.textInputBirthDate = textInputBirthDate;
    this.textInputFirstName = textInputFirstName;
    this.textInputLastName = textInputLastName;
    this.textInputMiddleName = textInputMiddleName;
    this.textInputName = textInputName;
    this.textInputRelation = textInputRelation;
    this.textInputTitle = textInputTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the outer coordinator, not the public rootView field. This is the view to hand to a
    // dialog or parent, because rootView is already a child of it.
    return rootCoordinatorLayout;
  }

  @NonNull
  public static EditAliasBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAliasBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps the inflater build layout params. Attaching is done separately, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.edit_alias_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAliasBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The 21 lookups run in alphabetical order of their fields. For example, if both
      // edit_text_title and scroller are absent, the error names edit_text_title, because it is
      // checked earlier.
      id = R.id.edit_text_birth_date;
      EditText editTextBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextBirthDate == null) {
        break missingId;
      }

      id = R.id.edit_text_first_name;
      EditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.edit_text_middle_name;
      EditText editTextMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (editTextMiddleName == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.edit_text_relation;
      EditText editTextRelation = ViewBindings.findChildViewById(rootView, id);
      if (editTextRelation == null) {
        break missingId;
      }

      id = R.id.edit_text_title;
      EditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.image_view_save;
      ImageView imageViewSave = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSave == null) {
        break missingId;
      }

      // layout_name_parts is checked like every other child, so removing it from the layout makes
      // bind throw even when the name parts are never shown.
      id = R.id.layout_name_parts;
      LinearLayout layoutNameParts = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameParts == null) {
        break missingId;
      }

      id = R.id.linearScroller;
      LinearLayout linearScroller = ViewBindings.findChildViewById(rootView, id);
      if (linearScroller == null) {
        break missingId;
      }

      // The search starts from the outer root, so this finds the inner RelativeLayout with the id
      // rootView. The local name ends in an underscore because the parameter already uses the name
      // rootView.
      id = R.id.rootView;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.text_input_birth_date;
      TextInputLayout textInputBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputBirthDate == null) {
        break missingId;
      }

      id = R.id.text_input_first_name;
      TextInputLayout textInputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputFirstName == null) {
        break missingId;
      }

      id = R.id.text_input_last_name;
      TextInputLayout textInputLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLastName == null) {
        break missingId;
      }

      id = R.id.text_input_middle_name;
      TextInputLayout textInputMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (textInputMiddleName == null) {
        break missingId;
      }

      id = R.id.text_input_name;
      TextInputLayout textInputName = ViewBindings.findChildViewById(rootView, id);
      if (textInputName == null) {
        break missingId;
      }

      id = R.id.text_input_relation;
      TextInputLayout textInputRelation = ViewBindings.findChildViewById(rootView, id);
      if (textInputRelation == null) {
        break missingId;
      }

      id = R.id.text_input_title;
      TextInputLayout textInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInputTitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The outer parameter is cast to CoordinatorLayout for the root, while rootView_ fills the
      // inner field. Swapping them would not compile, because each argument's type must match its
      // parameter.
      return new EditAliasBottomSheetBinding((CoordinatorLayout) rootView, editTextBirthDate,
          editTextFirstName, editTextLastName, editTextMiddleName, editTextName, editTextRelation,
          editTextTitle, imageViewClose, imageViewSave, layoutNameParts, linearScroller,
          rootView_, scroller, textInputBirthDate, textInputFirstName, textInputLastName,
          textInputMiddleName, textInputName, textInputRelation, textInputTitle, textViewTitle);
    }
    // id still holds the last id tried, which is the one that was missing. The name lookup makes
    // the exception readable instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
