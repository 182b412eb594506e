/*
 * Gives typed access to the views of the confirm-assign layout through final public fields, so
 * callers skip findViewById and casts. inflate creates the view tree from the layout resource and
 * delegates to bind; bind can also be used on a tree inflated elsewhere. bind looks up fourteen
 * views one after another, and the first one that cannot be found ends the search with an
 * exception naming its id. A binding object exists only when all fourteen were found, and its
 * fields never change after that.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ActivityConfirmAssignBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here; bind casts the given view to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAssign;

  /**
   * Declared as LinearLayout, so bind accepts the view only if it can be assigned to that type;
   * otherwise the assignment's implicit cast fails.
   */
  @NonNull
  public final LinearLayout linearAdditionalNames;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewMailBoxList;

  /**
   * Typed as plain View, so any kind of view with this id is accepted.
   */
  @NonNull
  public final View secondSpacer;

  @NonNull
  public final TextView textViewAdditionalNamesTitle;

  @NonNull
  public final TextView textViewAdditionalNamesValue;

  @NonNull
  public final TextView textViewAreaIdTitle;

  @NonNull
  public final TextView textViewAreaIdValue;

  @NonNull
  public final TextView textViewItemNumbersTitle;

  @NonNull
  public final TextView textViewMailBoxTitle;

  @NonNull
  public final TextView textViewMailBoxValue;

  @NonNull
  public final TextView textViewUserTitle;

  @NonNull
  public final TextView textViewUserValue;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; all fields are filled from values bind has already checked for null.
   */
  private ActivityConfirmAssignBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAssign, @NonNull LinearLayout linearAdditionalNames,
      @NonNull RecyclerView recyclerViewMailBoxList, @NonNull View secondSpacer,
      @NonNull TextView textViewAdditionalNamesTitle,
      @NonNull TextView textViewAdditionalNamesValue, @NonNull TextView textViewAreaIdTitle,
      @NonNull TextView textViewAreaIdValue, @NonNull TextView textViewItemNumbersTitle,
      @NonNull TextView textViewMailBoxTitle, @NonNull TextView textViewMailBoxValue,
      @NonNull TextView textViewUserTitle, @NonNull TextView textViewUserValue,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonAssign = buttonAssign;
    this.linearAdditionalNames = linearAdditionalNames;
    this.recyclerViewMailBoxList = recyclerViewMailBoxList;
    this.secondSpacer = secondSpacer;
    this.textViewAdditionalNamesTitle = textViewAdditionalNamesTitle;
    this.textViewAdditionalNamesValue = textViewAdditionalNamesValue;
    this.textViewAreaIdTitle = textViewAreaIdTitle;
    this.textViewAreaIdValue = textViewAreaIdValue;
    this.textViewItemNumbersTitle = textViewItemNumbersTitle;
    this.textViewMailBoxTitle = textViewMailBoxTitle;
    this.textViewMailBoxValue = textViewMailBoxValue;
    this.textViewUserTitle = textViewUserTitle;
    this.textViewUserValue = textViewUserValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the cast root that bind received, the common ancestor of all bound views.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is not added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated layout itself; attaching is done
    // below instead, and the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_confirm_assign, parent, false);
    // A null parent combined with attachToParent true fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmAssignBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the failure path always knows which id was last requested.
    int id;
    // Breaking out of this labeled block leads straight to the exception after it.
    missingId: {
      id = R.id.button_assign;
      // findChildViewById searches under rootView and returns null if nothing has this id.
      Button buttonAssign = ViewBindings.findChildViewById(rootView, id);
      if (buttonAssign == null) {
        // The search stops here at the first missing view, so any later views that are also
        // missing go unreported until this one exists.
        break missingId;
      }

      id = R.id.linear_additional_names;
      LinearLayout linearAdditionalNames = ViewBindings.findChildViewById(rootView, id);
      if (linearAdditionalNames == null) {
        break missingId;
      }

      id = R.id.recyclerView_mail_box_list;
      RecyclerView recyclerViewMailBoxList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMailBoxList == null) {
        break missingId;
      }

      id = R.id.second_spacer;
      View secondSpacer = ViewBindings.findChildViewById(rootView, id);
      if (secondSpacer == null) {
        break missingId;
      }

      id = R.id.text_view_additional_names_title;
      TextView textViewAdditionalNamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalNamesTitle == null) {
        break missingId;
      }

      id = R.id.text_view_additional_names_value;
      TextView textViewAdditionalNamesValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalNamesValue == null) {
        break missingId;
      }

      id = R.id.text_view_area_id_title;
      TextView textViewAreaIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAreaIdTitle == null) {
        break missingId;
      }

      id = R.id.text_view_area_id_value;
      TextView textViewAreaIdValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewAreaIdValue == null) {
        break missingId;
      }

      id = R.id.text_view_item_numbers_title;
      TextView textViewItemNumbersTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemNumbersTitle == null) {
        break missingId;
      }

      id = R.id.text_view_mail_box_title;
      TextView textViewMailBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailBoxTitle == null) {
        break missingId;
      }

      id = R.id.text_view_mail_box_value;
      TextView textViewMailBoxValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailBoxValue == null) {
        break missingId;
      }

      id = R.id.text_view_user_title;
      TextView textViewUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserTitle == null) {
        break missingId;
      }

      id = R.id.text_view_user_value;
      TextView textViewUserValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityConfirmAssignBinding((RelativeLayout) rootView, buttonAssign,
          linearAdditionalNames, recyclerViewMailBoxList, secondSpacer,
          textViewAdditionalNamesTitle, textViewAdditionalNamesValue, textViewAreaIdTitle,
          textViewAreaIdValue, textViewItemNumbersTitle, textViewMailBoxTitle, textViewMailBoxValue,
          textViewUserTitle, textViewUserValue, toolbar);
    }
    // Turns the failing numeric id into its resource name, for example the entry name toolbar when
    // the toolbar lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException whose message carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
