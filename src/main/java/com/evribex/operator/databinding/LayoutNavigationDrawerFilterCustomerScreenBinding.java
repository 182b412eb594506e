/*
 * Holds typed references to the customer screen filter drawer: a close icon, a status radio group,
 * seven radio buttons, and apply and reset texts. Either inflate overload inflates the layout and
 * passes its root to bind, or a caller gives bind a root directly. bind looks up the eleven child
 * IDs one after another and builds the instance only when all of them exist. The first missing ID
 * ends in a NullPointerException that names it.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

/**
 * getRoot returns the layout root as a ConstraintLayout, which satisfies the ViewBinding contract.
 */
public final class LayoutNavigationDrawerFilterCustomerScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCloseFilter;

  /**
   * Each radio button has its own field as well as radioGroupStatus, so a single option can be
   * checked or read through its field instead of by ID.
   */
  @NonNull
  public final RadioButton radioButtonActive;

  @NonNull
  public final RadioButton radioButtonClosed;

  @NonNull
  public final RadioButton radioButtonInactive;

  @NonNull
  public final RadioButton radioButtonStatusAll;

  @NonNull
  public final RadioButton radioButtonSuspended;

  @NonNull
  public final RadioButton radioButtonTransferPending;

  @NonNull
  public final RadioButton radioButtonTransferred;

  /**
   * radioGroupStatus is typed as RadioGroup, so callers can use its selection methods without a
   * cast.
   */
  @NonNull
  public final RadioGroup radioGroupStatus;

  @NonNull
  public final TextView textViewApply;

  @NonNull
  public final TextView textViewReset;

  /**
   * Private, so instances come only from bind, which hands it non-null views of the declared
   * types.
   */
  private LayoutNavigationDrawerFilterCustomerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCloseFilter, @NonNull RadioButton radioButtonActive,
      @NonNull RadioButton radioButtonClosed, @NonNull RadioButton radioButtonInactive,
      @NonNull RadioButton radioButtonStatusAll, @NonNull RadioButton radioButtonSuspended,
      @NonNull RadioButton radioButtonTransferPending, @NonNull RadioButton radioButtonTransferred,
      @NonNull RadioGroup radioGroupStatus, @NonNull TextView textViewApply,
      @NonNull TextView textViewReset) {
    this.rootView = rootView;
    this.imageViewCloseFilter = imageViewCloseFilter;
    this.radioButtonActive = radioButtonActive;
    this.radioButtonClosed = radioButtonClosed;
    this.radioButtonInactive = radioButtonInactive;
    this.radioButtonStatusAll = radioButtonStatusAll;
    this.radioButtonSuspended = radioButtonSuspended;
    this.radioButtonTransferPending = radioButtonTransferPending;
    this.radioButtonTransferred = radioButtonTransferred;
    this.radioGroupStatus = radioGroupStatus;
    this.textViewApply = textViewApply;
    this.textViewReset = textViewReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationDrawerFilterCustomerScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params; a caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationDrawerFilterCustomerScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root and not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_navigation_drawer_filter_customer_screen, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing an ID throws while its root is already in
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast comes after the lookups, so any other type ends
   * in ClassCastException.
   */
  @NonNull
  public static LayoutNavigationDrawerFilterCustomerScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this label skips the constructor call and leaves id set to the ID that was
    // not found.
    missingId: {
      id = R.id.image_view_close_filter;
      ImageView imageViewCloseFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseFilter == null) {
        break missingId;
      }

      // The radio buttons are looked up before their group, so a layout lacking both
      // radio_button_active and radio_group_status reports radio_button_active.
      id = R.id.radio_button_active;
      RadioButton radioButtonActive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonActive == null) {
        break missingId;
      }

      id = R.id.radio_button_closed;
      RadioButton radioButtonClosed = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonClosed == null) {
        break missingId;
      }

      id = R.id.radio_button_inactive;
      RadioButton radioButtonInactive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonInactive == null) {
        break missingId;
      }

      id = R.id.radio_button_status_all;
      RadioButton radioButtonStatusAll = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonStatusAll == null) {
        break missingId;
      }

      id = R.id.radio_button_suspended;
      RadioButton radioButtonSuspended = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSuspended == null) {
        break missingId;
      }

      id = R.id.radio_button_transfer_pending;
      RadioButton radioButtonTransferPending = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTransferPending == null) {
        break missingId;
      }

      id = R.id.radio_button_transferred;
      RadioButton radioButtonTransferred = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTransferred == null) {
        break missingId;
      }

      id = R.id.radio_group_status;
      // The generic result is cast to RadioGroup here; a view of another class under this ID
      // raises ClassCastException.
      RadioGroup radioGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupStatus == null) {
        break missingId;
      }

      id = R.id.text_view_apply;
      TextView textViewApply = ViewBindings.findChildViewById(rootView, id);
      if (textViewApply == null) {
        break missingId;
      }

      id = R.id.text_view_reset;
      TextView textViewReset = ViewBindings.findChildViewById(rootView, id);
      if (textViewReset == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new LayoutNavigationDrawerFilterCustomerScreenBinding((ConstraintLayout) rootView,
          imageViewCloseFilter, radioButtonActive, radioButtonClosed, radioButtonInactive,
          radioButtonStatusAll, radioButtonSuspended, radioButtonTransferPending,
          radioButtonTransferred, radioGroupStatus, textViewApply, textViewReset);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.evribex.operator:id/text_view_reset.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
