/*
 * Wraps an inflated consent-status bottom-sheet layout and exposes its thirteen named child views
 * as final fields, with the RelativeLayout root kept private behind getRoot. Both inflate
 * overloads end in bind, and bind is the only path to the private constructor. As a result, every
 * instance holds all thirteen views and none of them is null. Callers either inflate a fresh copy
 * or pass an already inflated root to bind. bind looks each id up in a fixed order and stops at
 * the first absent one, throwing instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

/**
 * The Binding for {@link R.layout#consent_form_status_bottom_sheet}
 */
public final class ConsentFormStatusBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to RelativeLayout, so a root of any
   * other type fails with ClassCastException before this is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public and final so callers read the views directly. Each is assigned once in the constructor
   * from a lookup that bind has already checked for null.
   */
  @NonNull
  public final ImageView imageViewAcceptedCheck;

  @NonNull
  public final ImageView imageViewBlankCheck;

  @NonNull
  public final ImageView imageViewCloseStatusDialog;

  @NonNull
  public final ImageView imageViewDeclinedCheck;

  @NonNull
  public final ImageView imageViewReceivedCheck;

  @NonNull
  public final LinearLayout layoutAccepted;

  @NonNull
  public final LinearLayout layoutBlank;

  @NonNull
  public final LinearLayout layoutDeclined;

  @NonNull
  public final LinearLayout layoutReceived;

  @NonNull
  public final TextView textViewAccepted;

  @NonNull
  public final TextView textViewBlank;

  @NonNull
  public final TextView textViewDeclined;

  @NonNull
  public final TextView textViewReceived;

  /**
   * Private so only bind can build an instance, which means every argument here has already passed
   * bind's null check.
   */
  private ConsentFormStatusBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAcceptedCheck, @NonNull ImageView imageViewBlankCheck,
      @NonNull ImageView imageViewCloseStatusDialog, @NonNull ImageView imageViewDeclinedCheck,
      @NonNull ImageView imageViewReceivedCheck, @NonNull LinearLayout layoutAccepted,
      @NonNull LinearLayout layoutBlank, @NonNull LinearLayout layoutDeclined,
      @NonNull LinearLayout layoutReceived, @NonNull TextView textViewAccepted,
      @NonNull TextView textViewBlank, @NonNull TextView textViewDeclined,
      @NonNull TextView textViewReceived) {
    this.rootView = rootView;
    this.imageViewAcceptedCheck = imageViewAcceptedCheck;
    this.imageViewBlankCheck = imageViewBlankCheck;
    this.imageViewCloseStatusDialog = imageViewCloseStatusDialog;
    this.imageViewDeclinedCheck = imageViewDeclinedCheck;
    this.imageViewReceivedCheck = imageViewReceivedCheck;
    this.layoutAccepted = layoutAccepted;
    this.layoutBlank = layoutBlank;
    this.layoutDeclined = layoutDeclined;
    this.layoutReceived = layoutReceived;
    this.textViewAccepted = textViewAccepted;
    this.textViewBlank = textViewBlank;
    this.textViewDeclined = textViewDeclined;
    this.textViewReceived = textViewReceived;
  }

  /**
   * Returns the same object that was handed to bind, narrowed to RelativeLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. With a null parent, LayoutInflater cannot build layout params
   * for the root, so the root's own layout_ attributes have no effect until the view is added
   * somewhere.
   */
  @NonNull
  public static ConsentFormStatusBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true while parent is null, addView throws NullPointerException, so a
   * parent must be supplied whenever attaching.
   */
  @NonNull
  public static ConsentFormStatusBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params for the root. It also
    // makes inflate return the layout's own root rather than the parent, which bind and its cast
    // need.
    View root = inflater.inflate(R.layout.consent_form_status_bottom_sheet, parent, false);
    // Attaching is done by hand after inflation, so root stays the layout's own root in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentFormStatusBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup below sets id first, then breaks out of this block on null. If the block
    // completes, the method has already returned, so the code after the block runs only when a
    // view is missing.
    missingId: {
      // The order of lookups decides which id is reported when several are missing: only the first
      // absent one is named.
      id = R.id.image_view_accepted_check;
      ImageView imageViewAcceptedCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAcceptedCheck == null) {
        break missingId;
      }

      id = R.id.image_view_blank_check;
      ImageView imageViewBlankCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBlankCheck == null) {
        break missingId;
      }

      id = R.id.image_view_close_status_dialog;
      ImageView imageViewCloseStatusDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseStatusDialog == null) {
        break missingId;
      }

      id = R.id.image_view_declined_check;
      ImageView imageViewDeclinedCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeclinedCheck == null) {
        break missingId;
      }

      id = R.id.image_view_received_check;
      ImageView imageViewReceivedCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReceivedCheck == null) {
        break missingId;
      }

      id = R.id.layout_accepted;
      LinearLayout layoutAccepted = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccepted == null) {
        break missingId;
      }

      id = R.id.layout_blank;
      LinearLayout layoutBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlank == null) {
        break missingId;
      }

      id = R.id.layout_declined;
      LinearLayout layoutDeclined = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeclined == null) {
        break missingId;
      }

      id = R.id.layout_received;
      LinearLayout layoutReceived = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceived == null) {
        break missingId;
      }

      id = R.id.text_view_accepted;
      TextView textViewAccepted = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccepted == null) {
        break missingId;
      }

      id = R.id.text_view_blank;
      TextView textViewBlank = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlank == null) {
        break missingId;
      }

      id = R.id.text_view_declined;
      TextView textViewDeclined = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeclined == null) {
        break missingId;
      }

      id = R.id.text_view_received;
      TextView textViewReceived = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceived == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The cast assumes the layout
      // root is a RelativeLayout, matching the field type.
      return new ConsentFormStatusBottomSheetBinding((RelativeLayout) rootView,
          imageViewAcceptedCheck, imageViewBlankCheck, imageViewCloseStatusDialog,
          imageViewDeclinedCheck, imageViewReceivedCheck, layoutAccepted, layoutBlank, layoutDeclined,
          layoutReceived, textViewAccepted, textViewBlank, textViewDeclined, textViewReceived);
    }
    // Example: if layout_blank is absent, the break leaves id at R.id.layout_blank, and
    // getResourceName turns it into a name of the form package:id/layout_blank for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as an exception rather than stored as null, which keeps
    // the promise of the @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
