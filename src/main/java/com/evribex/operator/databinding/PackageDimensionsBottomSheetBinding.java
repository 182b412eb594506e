/*
 * Holds typed references to the views of the package_dimensions_bottom_sheet layout, whose root
 * must be a RelativeLayout. As in the other bindings, inflate builds the tree and passes its root
 * to bind. bind finds five PackageDimensionsEditText fields, close and save icons, a
 * NestedScrollView with a LinearLayout, five TextInputLayouts and a title, then hands them to the
 * private constructor. The root appears twice, as the private root returned by getRoot and as the
 * public rootView field, and both refer to the same object.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;
import com.evribex.operator.custom_views.PackageDimensionsEditText;

public final class PackageDimensionsBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object as rootView.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as the custom PackageDimensionsEditText, so a view with this id that is a plain EditText
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final PackageDimensionsEditText editTextHeight;

  @NonNull
  public final PackageDimensionsEditText editTextLength;

  @NonNull
  public final PackageDimensionsEditText editTextWeight;

  @NonNull
  public final PackageDimensionsEditText editTextWeightOz;

  @NonNull
  public final PackageDimensionsEditText editTextWidth;

  @NonNull
  public final ImageView icClosePackageDimensionsDialog;

  @NonNull
  public final ImageView icSavePackageDimensionsDialog;

  @NonNull
  public final LinearLayout linearScroller;

  /**
   * Public alias of the root, set from the same cast of the bound view as root, so rootView ==
   * root holds for every instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final TextInputLayout textInputHeight;

  @NonNull
  public final TextInputLayout textInputLength;

  @NonNull
  public final TextInputLayout textInputWeightLbs;

  @NonNull
  public final TextInputLayout textInputWeightOz;

  @NonNull
  public final TextInputLayout textInputWidth;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The first and tenth arguments are the same object whenever the constructor is called from
   * bind.
   */
  private PackageDimensionsBottomSheetBinding(@NonNull RelativeLayout root,
      @NonNull PackageDimensionsEditText editTextHeight,
      @NonNull PackageDimensionsEditText editTextLength,
      @NonNull PackageDimensionsEditText editTextWeight,
      @NonNull PackageDimensionsEditText editTextWeightOz,
      @NonNull PackageDimensionsEditText editTextWidth,
      @NonNull ImageView icClosePackageDimensionsDialog,
      @NonNull ImageView icSavePackageDimensionsDialog, @NonNull LinearLayout linearScroller,
      @NonNull RelativeLayout rootView, @NonNull NestedScrollView scroller,
      @NonNull TextInputLayout textInputHeight, @NonNull TextInputLayout textInputLength,
      @NonNull TextInputLayout textInputWeightLbs, @NonNull TextInputLayout textInputWeightOz,
      @NonNull TextInputLayout textInputWidth, @NonNull TextView textViewTitle) {
    this.root = root;
    this.editTextHeight = editTextHeight;
    this.editTextLength = editTextLength;
    this.editTextWeight = editTextWeight;
    this.editTextWeightOz = editTextWeightOz;
    this.editTextWidth = editTextWidth;
    this.icClosePackageDimensionsDialog = icClosePackageDimensionsDialog;
    this.icSavePackageDimensionsDialog = icSavePackageDimensionsDialog;
    this.linearScroller = linearScroller;
    this.rootView = rootView;
    this.scroller = scroller;
    this.textInputHeight = textInputHeight;
    this.textInputLength = textInputLength;
    this.textInputWeightLbs = textInputWeightLbs;
    this.textInputWeightOz = textInputWeightOz;
    this.textInputWidth = textInputWidth;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PackageDimensionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageDimensionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root itself, which is what bind
    // needs; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.package_dimensions_bottom_sheet, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageDimensionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the error path reports the first
    // missing view in this order; for example, if scroller and text_view_title are both absent,
    // scroller is named.
    missingId: {
      id = R.id.edit_text_height;
      // A view with this id but of another class throws ClassCastException here rather than
      // reaching the missing-id path.
      PackageDimensionsEditText editTextHeight = ViewBindings.findChildViewById(rootView, id);
      if (editTextHeight == null) {
        break missingId;
      }

      id = R.id.edit_text_length;
      PackageDimensionsEditText editTextLength = ViewBindings.findChildViewById(rootView, id);
      if (editTextLength == null) {
        break missingId;
      }

      id = R.id.edit_text_weight;
      PackageDimensionsEditText editTextWeight = ViewBindings.findChildViewById(rootView, id);
      if (editTextWeight == null) {
        break missingId;
      }

      id = R.id.edit_text_weight_oz;
      PackageDimensionsEditText editTextWeightOz = ViewBindings.findChildViewById(rootView, id);
      if (editTextWeightOz == null) {
        break missingId;
      }

      id = R.id.edit_text_width;
      PackageDimensionsEditText editTextWidth = ViewBindings.findChildViewById(rootView, id);
      if (editTextWidth == null) {
        break missingId;
      }

      id = R.id.ic_close_package_dimensions_dialog;
      ImageView icClosePackageDimensionsDialog = ViewBindings.findChildViewById(rootView, id);
      if (icClosePackageDimensionsDialog == null) {
        break missingId;
      }

      id = R.id.ic_save_package_dimensions_dialog;
      ImageView icSavePackageDimensionsDialog = ViewBindings.findChildViewById(rootView, id);
      if (icSavePackageDimensionsDialog == null) {
        break missingId;
      }

      id = R.id.linearScroller;
      LinearLayout linearScroller = ViewBindings.findChildViewById(rootView, id);
      if (linearScroller == null) {
        break missingId;
      }

      // This cast sits between the linearScroller and scroller lookups, so a root that is not a
      // RelativeLayout throws ClassCastException here even if views looked up later are also
      // missing.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.text_input_height;
      TextInputLayout textInputHeight = ViewBindings.findChildViewById(rootView, id);
      if (textInputHeight == null) {
        break missingId;
      }

      id = R.id.text_input_length;
      TextInputLayout textInputLength = ViewBindings.findChildViewById(rootView, id);
      if (textInputLength == null) {
        break missingId;
      }

      id = R.id.text_input_weight_lbs;
      TextInputLayout textInputWeightLbs = ViewBindings.findChildViewById(rootView, id);
      if (textInputWeightLbs == null) {
        break missingId;
      }

      id = R.id.text_input_weight_oz;
      TextInputLayout textInputWeightOz = ViewBindings.findChildViewById(rootView, id);
      if (textInputWeightOz == null) {
        break missingId;
      }

      id = R.id.text_input_width;
      TextInputLayout textInputWidth = ViewBindings.findChildViewById(rootView, id);
      if (textInputWidth == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast a second time here and paired with rootView2, so the root and rootView
      // fields end up holding the same object.
      return new PackageDimensionsBottomSheetBinding((RelativeLayout) rootView, editTextHeight,
          editTextLength, editTextWeight, editTextWeightOz, editTextWidth,
          icClosePackageDimensionsDialog, icSavePackageDimensionsDialog, linearScroller, rootView2,
          scroller, textInputHeight, textInputLength, textInputWeightLbs, textInputWeightOz,
          textInputWidth, textViewTitle);
    }
    // Reached only by a break; the local name matches the label, which Java allows because labels
    // and variables do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException that names the missing id's full resource name, thrown
    // before any binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
