/*
 * Maps one operator list row to its edit and delete icons and the operator's name, email and role
 * text. Both inflate overloads inflate list_view_operator and pass the root to bind. bind resolves
 * all five children by id before the private constructor runs, so an instance never has a missing
 * view; a missing one ends in a NullPointerException naming its resource.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListViewOperatorBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view given to bind, cast to ConstraintLayout after all lookups
   * pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewDeleteOperator;

  @NonNull
  public final ImageView imageViewEditOperator;

  @NonNull
  public final TextView textViewOperatorEmail;

  @NonNull
  public final TextView textViewOperatorName;

  @NonNull
  public final TextView textViewOperatorRole;

  private ListViewOperatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewDeleteOperator, @NonNull ImageView imageViewEditOperator,
      @NonNull TextView textViewOperatorEmail, @NonNull TextView textViewOperatorName,
      @NonNull TextView textViewOperatorRole) {
    this.rootView = rootView;
    this.imageViewDeleteOperator = imageViewDeleteOperator;
    this.imageViewEditOperator = imageViewEditOperator;
    this.textViewOperatorEmail = textViewOperatorEmail;
    this.textViewOperatorName = textViewOperatorName;
    this.textViewOperatorRole = textViewOperatorRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the row comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. A non-null parent only builds the root's layout parameters, and
    // the explicit add below requires one when attachToParent is true.
    View root = inflater.inflate(R.layout.list_view_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewOperatorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; "id" then names the missing one.
    int id;
    missingId: {
      id = R.id.image_view_delete_operator;
      // Each lookup searches below rootView. The order decides which id is reported when several
      // are absent, here the delete icon first.
      ImageView imageViewDeleteOperator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeleteOperator == null) {
        break missingId;
      }

      id = R.id.image_view_edit_operator;
      ImageView imageViewEditOperator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditOperator == null) {
        break missingId;
      }

      id = R.id.text_view_operator_email;
      TextView textViewOperatorEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewOperatorEmail == null) {
        break missingId;
      }

      id = R.id.text_view_operator_name;
      TextView textViewOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewOperatorName == null) {
        break missingId;
      }

      id = R.id.text_view_operator_role;
      TextView textViewOperatorRole = ViewBindings.findChildViewById(rootView, id);
      if (textViewOperatorRole == null) {
        break missingId;
      }

      return new ListViewOperatorBinding((ConstraintLayout) rootView, imageViewDeleteOperator,
          imageViewEditOperator, textViewOperatorEmail, textViewOperatorName, textViewOperatorRole);
    }
    // Converts the id to its resource name, for instance one ending in id/text_view_operator_role
    // when only the role text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
