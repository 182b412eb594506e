/*
 * Change-password screen built on UpdateOperatorActivity. It supplies the layout and toolbar
 * title, checks the three password fields in validInputs and shows per-field errors on their
 * TextInputLayouts. sendRequest passes the three strings to the presenter, and
 * onChangePasswordSuccess closes the screen.
 */
package com.evribex.operator.view.activity;

import android.widget.EditText;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;
import com.evribex.operator.presenter.ChangePasswordPresenter;
import com.evribex.operator.view.ChangePasswordView;

public class ChangePasswordActivity extends UpdateOperatorActivity<ChangePasswordPresenter, ChangePasswordView>
                                        implements ChangePasswordView {

    @BindView(R.id.text_input_current_password)
    TextInputLayout textInputLayoutCurrentPassword;

    @BindView(R.id.text_input_new_password)
    TextInputLayout textInputLayoutNewPassword;

    @BindView(R.id.text_input_confirm_new_password)
    TextInputLayout textInputLayoutConfirmNewPassword;

    @BindView(R.id.edit_text_current_password)
    EditText editTextCurrentPassword;

    @BindView(R.id.edit_text_new_password)
    EditText editTextNewPassword;

    @BindView(R.id.edit_text_confirm_new_password)
    EditText editTextConfirmNewPassword;

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_change_password;
    }

    @Override
    public int getToolbarTitleResId() {
        return R.string.change_password;
    }

    /**
     * Resets all three field errors; validInputs only sets errors and never removes them.
     */
    @Override
    public void clearErrors() {
        textInputLayoutCurrentPassword.setError(null);
        textInputLayoutNewPassword.setError(null);
        textInputLayoutConfirmNewPassword.setError(null);
    }

    /**
     * Runs every check rather than stopping at the first failure, so each failing field shows an
     * error at once; the result is false if any check failed.
     */
    @Override
    public boolean validInputs() {
        boolean isValidInputs = true;

        String currentPassword = editTextCurrentPassword.getText().toString();
        String newPassword = editTextNewPassword.getText().toString();
        String confirmNewPassword = editTextConfirmNewPassword.getText().toString();

        // Minimum lengths are 6 characters for the current password and 8 for the new one and its
        // confirmation.
        if (currentPassword.length() < 6) {
            showCurrentPasswordError(getString(R.string.old_password_error));
            isValidInputs = false;
        }

        if (newPassword.length() < 8) {
            showNewPasswordError(getString(R.string.new_password_error));
            isValidInputs = false;
        }

        if (confirmNewPassword.length() < 8) {
            showConfirmNewPasswordError(getString(R.string.new_password_error));
            isValidInputs = false;
        }

        // A later setError replaces an earlier one on the same field. For example, new "abcdefgh"
        // with confirm "abc" shows the mismatch message, not the length message.
        if (!newPassword.equals(confirmNewPassword)) {
            showConfirmNewPasswordError(getString(R.string.non_match_passwords));
            isValidInputs = false;
        }

        // The isEmpty guard stops two empty fields from also being reported as the same password,
        // since they already fail the length checks. For example, current and new both "secret123"
        // puts the same-password error on the new field.
        if (!newPassword.isEmpty() && currentPassword.equals(newPassword)) {
            showNewPasswordError(getString(R.string.same_password_error));
            isValidInputs = false;
        }

        return isValidInputs;
    }

    @Override
    public void sendRequest() {
        // The confirmation is sent as typed, along with the other two fields.
        getPresenter().changePassword(
                editTextCurrentPassword.getText().toString(),
                editTextNewPassword.getText().toString(),
                editTextConfirmNewPassword.getText().toString());
    }

    @Override
    public void onChangePasswordSuccess() {
        finish();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public void showCurrentPasswordError(String error) {
        textInputLayoutCurrentPassword.setError(error);
    }

    @Override
    public void showNewPasswordError(String error) {
        textInputLayoutNewPassword.setError(error);
    }

    @Override
    public void showConfirmNewPasswordError(String error) {
        textInputLayoutConfirmNewPassword.setError(error);
    }
}
