/*
 * Binds a dialog layout rooted at a ConstraintLayout with title, question, cancel and confirm
 * TextViews, plus a reason field made of a TextInputLayout and a TextInputEditText. Each inflate
 * overload inflates the layout and delegates to bind. bind resolves all six ids in a fixed order
 * and returns the binding only if none is missing; otherwise it throws, naming the first absent
 * id.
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
 * The Binding for {@link R.layout#dialog_decline_approve_form_request}
 */
public final class DialogDeclineApproveFormRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object that was passed into bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogDeclineCancelTv;

  @NonNull
  public final TextView dialogDeclineConfirmTv;

  @NonNull
  public final TextView dialogDeclineQuestionTv;

  /**
   * The text input and its TextInputLayout are stored as separate fields, and both must exist in
   * the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText dialogDeclineReasonEt;

  @NonNull
  public final TextInputLayout dialogDeclineReasonLayout;

  @NonNull
  public final TextView dialogDeclineTitleTv;

  /**
   * Private, so instances come only from bind, after all six null checks.
   */
  private DialogDeclineApproveFormRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogDeclineCancelTv, @NonNull TextView dialogDeclineConfirmTv,
      @NonNull TextView dialogDeclineQuestionTv, @NonNull TextInputEditText dialogDeclineReasonEt,
      @NonNull TextInputLayout dialogDeclineReasonLayout, @NonNull TextView dialogDeclineTitleTv) {
    this.rootView = rootView;
    this.dialogDeclineCancelTv = dialogDeclineCancelTv;
    this.dialogDeclineConfirmTv = dialogDeclineConfirmTv;
    this.dialogDeclineQuestionTv = dialogDeclineQuestionTv;
    this.dialogDeclineReasonEt = dialogDeclineReasonEt;
    this.dialogDeclineReasonLayout = dialogDeclineReasonLayout;
    this.dialogDeclineTitleTv = dialogDeclineTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeclineApproveFormRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result's root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeclineApproveFormRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root itself, even when a parent is given
    // for layout params. That root is what bind and its cast need.
    View root = inflater.inflate(R.layout.dialog_decline_approve_form_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeclineApproveFormRequestBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can report it.
    int id;
    missingId: {
      // Lookups run in the order of the fields; changing the order changes only which id is
      // reported when several are missing.
      id = R.id.dialog_decline_cancel_tv;
      TextView dialogDeclineCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeclineCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_decline_confirm_tv;
      TextView dialogDeclineConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeclineConfirmTv == null) {
        break missingId;
      }

      id = R.id.dialog_decline_question_tv;
      TextView dialogDeclineQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeclineQuestionTv == null) {
        break missingId;
      }

      id = R.id.dialog_decline_reason_et;
      TextInputEditText dialogDeclineReasonEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeclineReasonEt == null) {
        break missingId;
      }

      id = R.id.dialog_decline_reason_layout;
      TextInputLayout dialogDeclineReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeclineReasonLayout == null) {
        break missingId;
      }

      id = R.id.dialog_decline_title_tv;
      TextView dialogDeclineTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeclineTitleTv == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block.
      return new DialogDeclineApproveFormRequestBinding((ConstraintLayout) rootView,
          dialogDeclineCancelTv, dialogDeclineConfirmTv, dialogDeclineQuestionTv,
          dialogDeclineReasonEt, dialogDeclineReasonLayout, dialogDeclineTitleTv);
    }
    // Example: if dialog_decline_title_tv is absent, the other five lookups pass, id stays
    // R.id.dialog_decline_title_tv, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
