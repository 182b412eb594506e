/*
 * Binds EditOperatorActivity's view fields to views in the inflated layout by id, after the
 * UpdateOperatorActivity binding has handled its own fields, and clears them again on unbind. When
 * no root view is given, the window's decor view serves as the root, so the content must already
 * be set before binding. The string passed with each lookup names the field and is used only in
 * the error message.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

public class EditOperatorActivity_ViewBinding extends UpdateOperatorActivity_ViewBinding {
  private EditOperatorActivity target;

  public EditOperatorActivity_ViewBinding(EditOperatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditOperatorActivity_ViewBinding(EditOperatorActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout must contain all sixteen views listed here.
    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.edit_text_first_name, "field 'editTextFirstName'", EditText.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.edit_text_last_name, "field 'editTextLastName'", EditText.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.edit_text_support_phone, "field 'editTextEmail'", EditText.class);
    target.editTextRole = Utils.findRequiredViewAsType(source, R.id.edit_text_role, "field 'editTextRole'", EditText.class);
    target.editTextNewOperations = Utils.findRequiredViewAsType(source, R.id.new_operations, "field 'editTextNewOperations'", EditText.class);
    target.editTextNewCustomers = Utils.findRequiredViewAsType(source, R.id.new_customers, "field 'editTextNewCustomers'", EditText.class);
    target.textInputFirstName = Utils.findRequiredViewAsType(source, R.id.text_input_first_name, "field 'textInputFirstName'", TextInputLayout.class);
    target.textInputLastName = Utils.findRequiredViewAsType(source, R.id.text_input_last_name, "field 'textInputLastName'", TextInputLayout.class);
    target.textInputEmail = Utils.findRequiredViewAsType(source, R.id.text_input_support_phone, "field 'textInputEmail'", TextInputLayout.class);
    target.layoutRequestFrequency = Utils.findRequiredView(source, R.id.layout_request_frequency, "field 'layoutRequestFrequency'");
    target.checkBoxAll = Utils.findRequiredViewAsType(source, R.id.checkbox_all, "field 'checkBoxAll'", CheckBox.class);
    target.checkBoxScan = Utils.findRequiredViewAsType(source, R.id.checkbox_scan, "field 'checkBoxScan'", CheckBox.class);
    target.checkBoxRecycle = Utils.findRequiredViewAsType(source, R.id.checkbox_recycle, "field 'checkBoxRecycle'", CheckBox.class);
    target.checkBoxForward = Utils.findRequiredViewAsType(source, R.id.checkbox_forward, "field 'checkBoxForward'", CheckBox.class);
    target.checkBoxShred = Utils.findRequiredViewAsType(source, R.id.checkbox_shred, "field 'checkBoxShred'", CheckBox.class);
    target.textViewError = Utils.findRequiredViewAsType(source, R.id.text_view_error, "field 'textViewError'", TextView.class);
  }

  @Override
  public void unbind() {
    EditOperatorActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are cleared before the base binding clears its own, so no bound view stays
    // referenced from the activity after unbind.
    target.editTextFirstName = null;
    target.editTextLastName = null;
    target.editTextEmail = null;
    target.editTextRole = null;
    target.editTextNewOperations = null;
    target.editTextNewCustomers = null;
    target.textInputFirstName = null;
    target.textInputLastName = null;
    target.textInputEmail = null;
    target.layoutRequestFrequency = null;
    target.checkBoxAll = null;
    target.checkBoxScan = null;
    target.checkBoxRecycle = null;
    target.checkBoxForward = null;
    target.checkBoxShred = null;
    target.textViewError = null;

    super.unbind();
  }
}
