/*
 * Holds typed references to the second expandable layout: a ConstraintLayout root, four
 * ConstraintLayout containers for data, height, length and weight, eight TextViews and four fields
 * typed as plain View. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up sixteen child IDs in alphabetical order of ID and builds the instance only when
 * every lookup succeeds. The first missing ID aborts with a NullPointerException. Apart from these
 * final references the binding keeps no state.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class LayoutSecondExpandableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under data_line_break passes the lookup; the TextView
   * and ConstraintLayout fields instead fail with ClassCastException when their ID is given to
   * another class.
   */
  @NonNull
  public final View dataLineBreak;

  @NonNull
  public final TextView dataSubData;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final TextView heightData;

  @NonNull
  public final TextView heightTitle;

  /**
   * The four container fields are separate from the root, each found by its own ID.
   */
  @NonNull
  public final ConstraintLayout layoutDataContainer;

  @NonNull
  public final ConstraintLayout layoutHeightContainer;

  @NonNull
  public final ConstraintLayout layoutLengthContainer;

  @NonNull
  public final ConstraintLayout layoutWeightContainer;

  @NonNull
  public final TextView lengthData;

  @NonNull
  public final TextView lengthTitle;

  /**
   * lineBreak, viewLineBreak and weightLineBreak are also plain View fields, so their lookups
   * accept any view class.
   */
  @NonNull
  public final View lineBreak;

  @NonNull
  public final View viewLineBreak;

  @NonNull
  public final TextView weightData;

  @NonNull
  public final View weightLineBreak;

  @NonNull
  public final TextView weightTitle;

  /**
   * Private; bind calls it only after all sixteen children have been found.
   */
  private LayoutSecondExpandableBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dataLineBreak, @NonNull TextView dataSubData, @NonNull TextView dataTitle,
      @NonNull TextView heightData, @NonNull TextView heightTitle,
      @NonNull ConstraintLayout layoutDataContainer, @NonNull ConstraintLayout layoutHeightContainer,
      @NonNull ConstraintLayout layoutLengthContainer,
      @NonNull ConstraintLayout layoutWeightContainer, @NonNull TextView lengthData,
      @NonNull TextView lengthTitle, @NonNull View lineBreak, @NonNull View viewLineBreak,
      @NonNull TextView weightData, @NonNull View weightLineBreak, @NonNull TextView weightTitle) {
    this.rootView = rootView;
    this.dataLineBreak = dataLineBreak;
    this.dataSubData = dataSubData;
    this.dataTitle = dataTitle;
    this.heightData = heightData;
    this.heightTitle = heightTitle;
    this.layoutDataContainer = layoutDataContainer;
    this.layoutHeightContainer = layoutHeightContainer;
    this.layoutLengthContainer = layoutLengthContainer;
    this.layoutWeightContainer = layoutWeightContainer;
    this.lengthData = lengthData;
    this.lengthTitle = lengthTitle;
    this.lineBreak = lineBreak;
    this.viewLineBreak = viewLineBreak;
    this.weightData = weightData;
    this.weightLineBreak = weightLineBreak;
    this.weightTitle = weightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToRoot is false so the inflated root
    // is returned instead of the parent.
    View root = inflater.inflate(R.layout.layout_second_expandable, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // If an ID is missing, bind throws after the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it.
   */
  @NonNull
  public static LayoutSecondExpandableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor call, and id names the failed
    // lookup.
    missingId: {
      // The order decides which ID is reported: with data_title and weight_title both missing, the
      // message names data_title.
      id = R.id.data_line_break;
      View dataLineBreak = ViewBindings.findChildViewById(rootView, id);
      if (dataLineBreak == null) {
        break missingId;
      }

      id = R.id.data_sub_data;
      TextView dataSubData = ViewBindings.findChildViewById(rootView, id);
      if (dataSubData == null) {
        break missingId;
      }

      id = R.id.data_title;
      TextView dataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataTitle == null) {
        break missingId;
      }

      id = R.id.height_data;
      TextView heightData = ViewBindings.findChildViewById(rootView, id);
      if (heightData == null) {
        break missingId;
      }

      id = R.id.height_title;
      TextView heightTitle = ViewBindings.findChildViewById(rootView, id);
      if (heightTitle == null) {
        break missingId;
      }

      id = R.id.layout_data_container;
      // The generic lookup is cast to ConstraintLayout at this assignment, so a view of another
      // class under this ID raises ClassCastException.
      ConstraintLayout layoutDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataContainer == null) {
        break missingId;
      }

      id = R.id.layout_height_container;
      ConstraintLayout layoutHeightContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeightContainer == null) {
        break missingId;
      }

      id = R.id.layout_length_container;
      ConstraintLayout layoutLengthContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLengthContainer == null) {
        break missingId;
      }

      id = R.id.layout_weight_container;
      ConstraintLayout layoutWeightContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeightContainer == null) {
        break missingId;
      }

      id = R.id.length_data;
      TextView lengthData = ViewBindings.findChildViewById(rootView, id);
      if (lengthData == null) {
        break missingId;
      }

      id = R.id.length_title;
      TextView lengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (lengthTitle == null) {
        break missingId;
      }

      id = R.id.line_break;
      // A View-typed lookup cannot fail on class, only on absence.
      View lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      id = R.id.view_line_break;
      View viewLineBreak = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBreak == null) {
        break missingId;
      }

      id = R.id.weight_data;
      TextView weightData = ViewBindings.findChildViewById(rootView, id);
      if (weightData == null) {
        break missingId;
      }

      id = R.id.weight_line_break;
      View weightLineBreak = ViewBindings.findChildViewById(rootView, id);
      if (weightLineBreak == null) {
        break missingId;
      }

      id = R.id.weight_title;
      TextView weightTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightTitle == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups have passed, so a wrong root type shows up
      // only in a layout that has every required ID.
      return new LayoutSecondExpandableBinding((ConstraintLayout) rootView, dataLineBreak,
          dataSubData, dataTitle, heightData, heightTitle, layoutDataContainer,
          layoutHeightContainer, layoutLengthContainer, layoutWeightContainer, lengthData,
          lengthTitle, lineBreak, viewLineBreak, weightData, weightLineBreak, weightTitle);
    }
    // Missing views end in NullPointerException carrying the full name, e.g.
    // com.evribex.operator:id/weight_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name produced just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
