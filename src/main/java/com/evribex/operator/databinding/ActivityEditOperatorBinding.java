/*
 * Holds typed references to the views of the edit-operator screen so callers reach them without
 * looking each one up by id. Both inflate methods build the activity_edit_operator layout and pass
 * its root to bind. bind finds each required child by id in a fixed order, wraps the no-internet
 * child in its own binding, and hands everything to the private constructor. If any child is
 * absent, bind throws a NullPointerException naming the first missing id, so a binding object
 * exists only when all views were found. The fields are final and are set once, in the
 * constructor.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class ActivityEditOperatorBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the given root to ConstraintLayout, so a
   * layout whose root has a different type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every public field below is non-null because bind refuses to build the object unless
   * it found each view.
   */
  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final CheckBox checkboxConsolidation;

  @NonNull
  public final CheckBox checkboxForward;

  @NonNull
  public final CheckBox checkboxPickup;

  @NonNull
  public final CheckBox checkboxRecycle;

  @NonNull
  public final CheckBox checkboxScan;

  @NonNull
  public final CheckBox checkboxShred;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextRole;

  @NonNull
  public final LinearLayout layoutRequestFrequency;

  @NonNull
  public final EditText newConsent;

  @NonNull
  public final EditText newCustomers;

  @NonNull
  public final EditText newOperations;

  /**
   * Not a raw view. bind finds the no_internet_connection_layout child and stores the object that
   * LayoutNoInternetConnectionsBinding.bind returns for it, so that child's views are reached
   * through this field.
   */
  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputFirstName;

  @NonNull
  public final TextInputLayout textInputLastName;

  @NonNull
  public final TextInputLayout textInputNewConsent;

  @NonNull
  public final TextInputLayout textInputNewCustomers;

  @NonNull
  public final TextInputLayout textInputNewOperation;

  @NonNull
  public final TextInputLayout textInputRole;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewSave;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores its arguments, since every lookup and null check happens in bind first. The
   * parameter order must match the single call at the end of bind, because many arguments share a
   * type and a swap would still compile.
   */
  private ActivityEditOperatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxAll, @NonNull CheckBox checkboxConsolidation,
      @NonNull CheckBox checkboxForward, @NonNull CheckBox checkboxPickup,
      @NonNull CheckBox checkboxRecycle, @NonNull CheckBox checkboxScan,
      @NonNull CheckBox checkboxShred, @NonNull EditText editTextEmail,
      @NonNull EditText editTextFirstName, @NonNull EditText editTextLastName,
      @NonNull EditText editTextRole, @NonNull LinearLayout layoutRequestFrequency,
      @NonNull EditText newConsent, @NonNull EditText newCustomers,
      @NonNull EditText newOperations,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputFirstName,
      @NonNull TextInputLayout textInputLastName, @NonNull TextInputLayout textInputNewConsent,
      @NonNull TextInputLayout textInputNewCustomers,
      @NonNull TextInputLayout textInputNewOperation, @NonNull TextInputLayout textInputRole,
      @NonNull TextView textViewError, @NonNull TextView textViewSave, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.checkboxConsolidation = checkboxConsolidation;
    this.checkboxForward = checkboxForward;
    this.checkboxPickup = checkboxPickup;
    this.checkboxRecycle = checkboxRecycle;
    this.checkboxScan = checkboxScan;
    this.checkboxShred = checkboxShred;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextRole = editTextRole;
    this.layoutRequestFrequency = layoutRequestFrequency;
    this.newConsent = newConsent;
    this.newCustomers = newCustomers;
    this.newOperations = newOperations;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.textInputEmail = textInputEmail;
    this.textInputFirstName = textInputFirstName;
    this.textInputLastName = textInputLastName;
    this.textInputNewConsent = textInputNewConsent;
    this.textInputNewCustomers = textInputNewCustomers;
    this.textInputNewOperation = textInputNewOperation;
    this.textInputRole = textInputRole;
    this.textViewError = textViewError;
    this.textViewSave = textViewSave;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that LayoutInflater returns the inflated view itself rather
    // than the parent. The parent is still passed so the root's layout parameters are resolved
    // against it.
    View root = inflater.inflate(R.layout.activity_edit_operator, parent, false);
    // Attaching is done by hand afterwards. The parent must be non-null when attachToParent is
    // true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditOperatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.checkbox_all;
      CheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.checkbox_consolidation;
      CheckBox checkboxConsolidation = ViewBindings.findChildViewById(rootView, id);
      if (checkboxConsolidation == null) {
        break missingId;
      }

      id = R.id.checkbox_forward;
      CheckBox checkboxForward = ViewBindings.findChildViewById(rootView, id);
      if (checkboxForward == null) {
        break missingId;
      }

      id = R.id.checkbox_pickup;
      CheckBox checkboxPickup = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPickup == null) {
        break missingId;
      }

      id = R.id.checkbox_recycle;
      CheckBox checkboxRecycle = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRecycle == null) {
        break missingId;
      }

      id = R.id.checkbox_scan;
      CheckBox checkboxScan = ViewBindings.findChildViewById(rootView, id);
      if (checkboxScan == null) {
        break missingId;
      }

      id = R.id.checkbox_shred;
      CheckBox checkboxShred = ViewBindings.findChildViewById(rootView, id);
      if (checkboxShred == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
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

      id = R.id.edit_text_role;
      EditText editTextRole = ViewBindings.findChildViewById(rootView, id);
      if (editTextRole == null) {
        break missingId;
      }

      id = R.id.layout_request_frequency;
      LinearLayout layoutRequestFrequency = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestFrequency == null) {
        break missingId;
      }

      id = R.id.new_consent;
      EditText newConsent = ViewBindings.findChildViewById(rootView, id);
      if (newConsent == null) {
        break missingId;
      }

      id = R.id.new_customers;
      EditText newCustomers = ViewBindings.findChildViewById(rootView, id);
      if (newCustomers == null) {
        break missingId;
      }

      id = R.id.new_operations;
      EditText newOperations = ViewBindings.findChildViewById(rootView, id);
      if (newOperations == null) {
        break missingId;
      }

      // Unlike the other children, this one is fetched as a plain View because it is stored as a
      // nested binding rather than as a widget.
      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      id = R.id.text_input_email;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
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

      id = R.id.text_input_new_consent;
      TextInputLayout textInputNewConsent = ViewBindings.findChildViewById(rootView, id);
      if (textInputNewConsent == null) {
        break missingId;
      }

      id = R.id.text_input_new_customers;
      TextInputLayout textInputNewCustomers = ViewBindings.findChildViewById(rootView, id);
      if (textInputNewCustomers == null) {
        break missingId;
      }

      id = R.id.text_input_new_operation;
      TextInputLayout textInputNewOperation = ViewBindings.findChildViewById(rootView, id);
      if (textInputNewOperation == null) {
        break missingId;
      }

      id = R.id.text_input_role;
      TextInputLayout textInputRole = ViewBindings.findChildViewById(rootView, id);
      if (textInputRole == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.text_view_save;
      TextView textViewSave = ViewBindings.findChildViewById(rootView, id);
      if (textViewSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityEditOperatorBinding((ConstraintLayout) rootView, checkboxAll,
          checkboxConsolidation, checkboxForward, checkboxPickup, checkboxRecycle, checkboxScan,
          checkboxShred, editTextEmail, editTextFirstName, editTextLastName, editTextRole,
          layoutRequestFrequency, newConsent, newCustomers, newOperations,
          binding_noInternetConnectionLayout, textInputEmail, textInputFirstName, textInputLastName,
          textInputNewConsent, textInputNewCustomers, textInputNewOperation, textInputRole,
          textViewError, textViewSave, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
