/*
 * Binds a cancel-pickup-request dialog layout with a ConstraintLayout root. It holds four
 * TextViews for title, warning, cancel and confirm, plus a reason input made of a TextInputLayout
 * and a TextInputEditText. The static inflate methods create the view tree and hand it to bind.
 * bind fetches the six views in declaration order and builds a binding only when all were found;
 * otherwise a NullPointerException names the first missing id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

/**
 * The Binding for {@link R.layout#dialog_cancel_pickup_request}
 */
public final class DialogCancelPickupRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as a TextView; the binding attaches no listeners, so any click handling is set up by
   * callers.
   */
  @NonNull
  public final TextView dialogCancelCancelTv;

  @NonNull
  public final TextView dialogCancelConfirmTv;

  @NonNull
  public final TextInputEditText dialogCancelReasonEt;

  @NonNull
  public final TextInputLayout dialogCancelReasonLayout;

  @NonNull
  public final TextView dialogCancelTitleTv;

  @NonNull
  public final TextView dialogCancelWarningTv;

  /**
   * All six views arrive non-null because bind checks each one before calling.
   */
  private DialogCancelPickupRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCancelCancelTv, @NonNull TextView dialogCancelConfirmTv,
      @NonNull TextInputEditText dialogCancelReasonEt,
      @NonNull TextInputLayout dialogCancelReasonLayout, @NonNull TextView dialogCancelTitleTv,
      @NonNull TextView dialogCancelWarningTv) {
    this.rootView = rootView;
    this.dialogCancelCancelTv = dialogCancelCancelTv;
    this.dialogCancelConfirmTv = dialogCancelConfirmTv;
    this.dialogCancelReasonEt = dialogCancelReasonEt;
    this.dialogCancelReasonLayout = dialogCancelReasonLayout;
    this.dialogCancelTitleTv = dialogCancelTitleTv;
    this.dialogCancelWarningTv = dialogCancelWarningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelPickupRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root has no parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelPickupRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_pickup_request, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelPickupRequestBinding bind(@NonNull View rootView) {
    // Left at the id of the failing lookup when the block is exited by break.
    int id;
    missingId: {
      id = R.id.dialog_cancel_cancel_tv;
      TextView dialogCancelCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_confirm_tv;
      TextView dialogCancelConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelConfirmTv == null) {
        break missingId;
      }

      // Looked up before dialog_cancel_reason_layout, so if both are missing, only this id is
      // reported.
      id = R.id.dialog_cancel_reason_et;
      TextInputEditText dialogCancelReasonEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelReasonEt == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_reason_layout;
      TextInputLayout dialogCancelReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelReasonLayout == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_title_tv;
      TextView dialogCancelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_warning_tv;
      TextView dialogCancelWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelWarningTv == null) {
        break missingId;
      }

      // Only reached after every lookup above succeeded.
      return new DialogCancelPickupRequestBinding((ConstraintLayout) rootView, dialogCancelCancelTv,
          dialogCancelConfirmTv, dialogCancelReasonEt, dialogCancelReasonLayout,
          dialogCancelTitleTv, dialogCancelWarningTv);
    }
    // Example: if only dialog_cancel_warning_tv is missing, the first five lookups pass and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
