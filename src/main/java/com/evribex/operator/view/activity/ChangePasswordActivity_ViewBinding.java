/*
 * Binds the six password views of a ChangePasswordActivity after the UpdateOperatorActivity
 * bindings made by the superclass constructor. In unbind it clears them before passing on to the
 * superclass.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

public class ChangePasswordActivity_ViewBinding extends UpdateOperatorActivity_ViewBinding {
  /**
   * A reference separate from the superclass's, so each level checks and clears its own bindings.
   */
  private ChangePasswordActivity target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Error messages go to these layouts and text is read from the edit texts below. A missing or
    // mistyped id makes the lookup throw.
    target.textInputLayoutCurrentPassword = Utils.findRequiredViewAsType(source, R.id.text_input_current_password, "field 'textInputLayoutCurrentPassword'", TextInputLayout.class);
    target.textInputLayoutNewPassword = Utils.findRequiredViewAsType(source, R.id.text_input_new_password, "field 'textInputLayoutNewPassword'", TextInputLayout.class);
    target.textInputLayoutConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.text_input_confirm_new_password, "field 'textInputLayoutConfirmNewPassword'", TextInputLayout.class);
    target.editTextCurrentPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_current_password, "field 'editTextCurrentPassword'", EditText.class);
    target.editTextNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_new_password, "field 'editTextNewPassword'", EditText.class);
    target.editTextConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_confirm_new_password, "field 'editTextConfirmNewPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the superclass again on bindings
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayoutCurrentPassword = null;
    target.textInputLayoutNewPassword = null;
    target.textInputLayoutConfirmNewPassword = null;
    target.editTextCurrentPassword = null;
    target.editTextNewPassword = null;
    target.editTextConfirmNewPassword = null;

    // Releases the superclass bindings after this class's own fields.
    super.unbind();
  }
}
