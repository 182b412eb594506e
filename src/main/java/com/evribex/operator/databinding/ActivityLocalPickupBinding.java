/*
 * Holds typed references to every view of the local pickup screen and builds them either by
 * inflating that layout or by binding a tree that is already inflated. Both inflate overloads end
 * in bind. bind looks up each required child by id in a fixed order and stops at the first one
 * missing, so an instance exists only when every view was found. The included no-connection view
 * is wrapped in its own binding, and the root view also serves as the layout field.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so the
 * references never change after binding.
 */
public final class ActivityLocalPickupBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as the layout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextPickedUpBy;

  /**
   * Not a separate child lookup: bind fills it by casting rootView, so it always equals the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * A nested binding rather than a raw View; callers reach the included view's children through
   * it.
   */
  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final TextInputLayout textInputPickedUpBy;

  @NonNull
  public final TextView textViewConfirm;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewMailboxNumber;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLocalPickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextPickedUpBy, @NonNull ConstraintLayout layout,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull TextInputLayout textInputPickedUpBy, @NonNull TextView textViewConfirm,
      @NonNull TextView textViewError, @NonNull TextView textViewMailboxNumber,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editTextPickedUpBy = editTextPickedUpBy;
    this.layout = layout;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.textInputPickedUpBy = textInputPickedUpBy;
    this.textViewConfirm = textViewConfirm;
    this.textViewError = textViewError;
    this.textViewMailboxNumber = textViewMailboxNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false because a null parent cannot be attached to; the root then gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root rather than the
    // parent; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_local_pickup, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalPickupBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.edit_text_picked_up_by;
      // findChildViewById is generic, so a view that has the right id but a different class fails
      // here with ClassCastException instead of a null.
      EditText editTextPickedUpBy = ViewBindings.findChildViewById(rootView, id);
      if (editTextPickedUpBy == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException; by
      // this point only the edit text check has passed.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      // The wrapper is built only after the null check, so it is never given a missing view.
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      id = R.id.text_input_picked_up_by;
      TextInputLayout textInputPickedUpBy = ViewBindings.findChildViewById(rootView, id);
      if (textInputPickedUpBy == null) {
        break missingId;
      }

      id = R.id.text_view_confirm;
      TextView textViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirm == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.text_view_mailbox_number;
      TextView textViewMailboxNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailboxNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeeded; the root is cast again for the
      // constructor's root parameter.
      return new ActivityLocalPickupBinding((ConstraintLayout) rootView, editTextPickedUpBy, layout,
          binding_noInternetConnectionLayout, textInputPickedUpBy, textViewConfirm, textViewError,
          textViewMailboxNumber, toolbar);
    }
    // id still holds the id that failed, so the message names it, e.g.
    // "com.evribex.operator:id/toolbar" for a missing toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local can both be called missingId because Java keeps labels and
    // variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
