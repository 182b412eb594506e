/*
 * Finds each view of AddCustomerActivity by its id and assigns it to the matching field, and
 * connects the save button to onSaveClicked. Binding fails with an exception when a required view
 * is missing or has the wrong type; the description string names the field in that message. unbind
 * reverses everything, clearing this class's fields before the base class's.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

public class AddCustomerActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  /**
   * The target is held until unbind; setting it to null lets a second unbind be caught.
   */
  private AddCustomerActivity target;

  /**
   * The save button is kept here so that unbind can remove its click listener.
   */
  private View view7f0a046f;

  public AddCustomerActivity_ViewBinding(AddCustomerActivity target) {
    // The decor view is used as the root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddCustomerActivity_ViewBinding(AddCustomerActivity target, View source) {
    // The base binding sets up its own fields before this class binds the form's views.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the given class.
    target.radioButtonBusiness = Utils.findRequiredViewAsType(source, R.id.radio_button_business, "field 'radioButtonBusiness'", RadioButton.class);
    target.layoutBusiness = Utils.findRequiredView(source, R.id.layout_business, "field 'layoutBusiness'");
    target.editTextPlan = Utils.findRequiredViewAsType(source, R.id.edit_text_plan, "field 'editTextPlan'", EditText.class);
    target.editTextAddress = Utils.findRequiredViewAsType(source, R.id.edit_text_address, "field 'editTextAddress'", EditText.class);
    target.editTextBusinessType = Utils.findRequiredViewAsType(source, R.id.edit_text_business_type, "field 'editTextBusinessType'", EditText.class);
    target.textViewMailboxNumberHint = Utils.findRequiredViewAsType(source, R.id.text_view_mailbox_number_hint, "field 'textViewMailboxNumberHint'", TextView.class);
    target.editTextMailboxNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_mailbox_number, "field 'editTextMailboxNumber'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.edit_text_first_name, "field 'editTextFirstName'", EditText.class);
    target.textInputFirstName = Utils.findRequiredViewAsType(source, R.id.text_input_first_name, "field 'textInputFirstName'", TextInputLayout.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.edit_text_last_name, "field 'editTextLastName'", EditText.class);
    target.textInputLastName = Utils.findRequiredViewAsType(source, R.id.text_input_last_name, "field 'textInputLastName'", TextInputLayout.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.edit_text_email, "field 'editTextEmail'", EditText.class);
    target.textInputEmail = Utils.findRequiredViewAsType(source, R.id.text_input_email, "field 'textInputEmail'", TextInputLayout.class);
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.edit_text_phone, "field 'editTextPhone'", EditText.class);
    target.textInputPhone = Utils.findRequiredViewAsType(source, R.id.text_input_phone, "field 'textInputPhone'", TextInputLayout.class);
    target.editTextUsername = Utils.findRequiredViewAsType(source, R.id.edit_text_username, "field 'editTextUsername'", EditText.class);
    target.textInputUsername = Utils.findRequiredViewAsType(source, R.id.text_input_username, "field 'textInputUsername'", TextInputLayout.class);
    target.editTextBusinessName = Utils.findRequiredViewAsType(source, R.id.edit_text_business_name, "field 'editTextBusinessName'", EditText.class);
    target.textInputBusinessName = Utils.findRequiredViewAsType(source, R.id.text_input_business_name, "field 'textInputBusinessName'", TextInputLayout.class);
    target.textInputAddress = Utils.findRequiredViewAsType(source, R.id.text_input_address, "field 'textInputAddress'", TextInputLayout.class);
    target.textInputMailboxNumber = Utils.findRequiredViewAsType(source, R.id.text_input_mailbox_number, "field 'textInputMailboxNumber'", TextInputLayout.class);
    view7f0a046f = Utils.findRequiredView(source, R.id.text_view_save, "method 'onSaveClicked'");
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap on
    // save runs onSaveClicked once.
    view7f0a046f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddCustomerActivity target = this.target;
    // Calling unbind a second time fails right away instead of clearing fields on a stale target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity keeps no references to the old views, and any use of these fields
    // will throw NullPointerException.
    target.radioButtonBusiness = null;
    target.layoutBusiness = null;
    target.editTextPlan = null;
    target.editTextAddress = null;
    target.editTextBusinessType = null;
    target.textViewMailboxNumberHint = null;
    target.editTextMailboxNumber = null;
    target.scrollView = null;
    target.editTextFirstName = null;
    target.textInputFirstName = null;
    target.editTextLastName = null;
    target.textInputLastName = null;
    target.editTextEmail = null;
    target.textInputEmail = null;
    target.editTextPhone = null;
    target.textInputPhone = null;
    target.editTextUsername = null;
    target.textInputUsername = null;
    target.editTextBusinessName = null;
    target.textInputBusinessName = null;
    target.textInputAddress = null;
    target.textInputMailboxNumber = null;

    // Removing the listener stops the button from keeping the target reachable through the
    // listener.
    view7f0a046f.setOnClickListener(null);
    view7f0a046f = null;

    // The base class's fields are released last, after this class's own.
    super.unbind();
  }
}
