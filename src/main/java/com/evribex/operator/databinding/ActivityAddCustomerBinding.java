/*
 * Holds typed references to the views of the add-customer layout, so callers need no findViewById.
 * inflate creates the layout and hands its root to bind. bind looks up each required view by id in
 * a fixed order and passes them all to the private constructor. A missing view stops the lookup
 * and raises a NullPointerException naming the absent id. The no-internet section is wrapped in
 * its own LayoutNoInternetConnectionsBinding, whose bind does the lookups for that section.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

/**
 * The constructor is private, so instances come only from bind or inflate; every field is final
 * and set once.
 */
public final class ActivityAddCustomerBinding implements ViewBinding {
  /**
   * The layout root that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight EditText fields are looked up by the edit_text_* ids and are never null once bind
   * returns.
   */
  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextMailboxNumber;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextPlan;

  @NonNull
  public final EditText editTextUsername;

  /**
   * A nested binding rather than a View, so the no-internet views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * TextInputLayout fields, looked up by the matching text_input_* ids.
   */
  @NonNull
  public final TextInputLayout textInputAddress;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputFirstName;

  @NonNull
  public final TextInputLayout textInputLastName;

  @NonNull
  public final TextInputLayout textInputMailboxNumber;

  @NonNull
  public final TextInputLayout textInputPhone;

  @NonNull
  public final TextInputLayout textInputPlan;

  @NonNull
  public final TextInputLayout textInputUsername;

  /**
   * TextView fields, looked up by the text_view_* ids.
   */
  @NonNull
  public final TextView textViewAccountInformation;

  @NonNull
  public final TextView textViewMailboxNumberHint;

  @NonNull
  public final TextView textViewPersonalInformation;

  @NonNull
  public final TextView textViewSave;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the references; bind passes them in this exact parameter order, so a new view
   * needs a matching parameter, field and assignment.
   */
  private ActivityAddCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextAddress, @NonNull EditText editTextEmail,
      @NonNull EditText editTextFirstName, @NonNull EditText editTextLastName,
      @NonNull EditText editTextMailboxNumber, @NonNull EditText editTextPhone,
      @NonNull EditText editTextPlan, @NonNull EditText editTextUsername,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout textInputAddress,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputFirstName,
      @NonNull TextInputLayout textInputLastName, @NonNull TextInputLayout textInputMailboxNumber,
      @NonNull TextInputLayout textInputPhone, @NonNull TextInputLayout textInputPlan,
      @NonNull TextInputLayout textInputUsername, @NonNull TextView textViewAccountInformation,
      @NonNull TextView textViewMailboxNumberHint, @NonNull TextView textViewPersonalInformation,
      @NonNull TextView textViewSave, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editTextAddress = editTextAddress;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextMailboxNumber = editTextMailboxNumber;
    this.editTextPhone = editTextPhone;
    this.editTextPlan = editTextPlan;
    this.editTextUsername = editTextUsername;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.scrollView = scrollView;
    this.textInputAddress = textInputAddress;
    this.textInputEmail = textInputEmail;
    this.textInputFirstName = textInputFirstName;
    this.textInputLastName = textInputLastName;
    this.textInputMailboxNumber = textInputMailboxNumber;
    this.textInputPhone = textInputPhone;
    this.textInputPlan = textInputPlan;
    this.textInputUsername = textInputUsername;
    this.textViewAccountInformation = textViewAccountInformation;
    this.textViewMailboxNumberHint = textViewMailboxNumberHint;
    this.textViewPersonalInformation = textViewPersonalInformation;
    this.textViewSave = textViewSave;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view bind received, which for inflate is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout parameters derived
   * from a parent.
   */
  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and the root is added by hand. As a result,
    // inflate returns the layout root rather than the parent, and bind runs on that root. parent
    // must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_add_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCustomerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each lookup that yields null breaks out of this labelled block to the throw below; the
    // return is reached only when every view was found.
    missingId: {
      id = R.id.edit_text_address;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id.
      EditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      // Stopping at the first miss leaves later locals unassigned, which is why the constructor
      // call sits inside the block.
      if (editTextAddress == null) {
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

      id = R.id.edit_text_mailbox_number;
      EditText editTextMailboxNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextMailboxNumber == null) {
        break missingId;
      }

      id = R.id.edit_text_phone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.edit_text_plan;
      EditText editTextPlan = ViewBindings.findChildViewById(rootView, id);
      if (editTextPlan == null) {
        break missingId;
      }

      id = R.id.edit_text_username;
      EditText editTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextUsername == null) {
        break missingId;
      }

      id = R.id.no_internet_connection_layout;
      // Found as a plain View and then handed to the nested binding, whose bind looks up that
      // section's own views.
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      // If the nested bind throws, its exception escapes here before the remaining lookups run.
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      // Lookups continue in field order; reordering them changes only which missing id is reported
      // first.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_input_address;
      TextInputLayout textInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputAddress == null) {
        break missingId;
      }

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

      id = R.id.text_input_mailbox_number;
      TextInputLayout textInputMailboxNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputMailboxNumber == null) {
        break missingId;
      }

      id = R.id.text_input_phone;
      TextInputLayout textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }

      id = R.id.text_input_plan;
      TextInputLayout textInputPlan = ViewBindings.findChildViewById(rootView, id);
      if (textInputPlan == null) {
        break missingId;
      }

      id = R.id.text_input_username;
      TextInputLayout textInputUsername = ViewBindings.findChildViewById(rootView, id);
      if (textInputUsername == null) {
        break missingId;
      }

      id = R.id.text_view_account_information;
      TextView textViewAccountInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountInformation == null) {
        break missingId;
      }

      id = R.id.text_view_mailbox_number_hint;
      TextView textViewMailboxNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailboxNumberHint == null) {
        break missingId;
      }

      id = R.id.text_view_personal_information;
      TextView textViewPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonalInformation == null) {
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

      // The root is cast to ConstraintLayout here, so binding a view of another type throws
      // ClassCastException.
      return new ActivityAddCustomerBinding((ConstraintLayout) rootView, editTextAddress,
          editTextEmail, editTextFirstName, editTextLastName, editTextMailboxNumber, editTextPhone,
          editTextPlan, editTextUsername, binding_noInternetConnectionLayout, scrollView,
          textInputAddress, textInputEmail, textInputFirstName, textInputLastName,
          textInputMailboxNumber, textInputPhone, textInputPlan, textInputUsername,
          textViewAccountInformation, textViewMailboxNumberHint, textViewPersonalInformation,
          textViewSave, toolbar);
    }
    // Turns the numeric id into its full resource name for the message, such as
    // "com.evribex.operator:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if later views are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
