/*
 * View contract for resetting a password: it reads both fields and the reset token, shows field
 * errors and a success dialog.
 */
package com.evribex.operator.view;

public interface ResetPasswordView extends BaseView {

    String getPassword();

    String getConfirmPassword();

    String getResetToken();

    void setPasswordError(String error);

    void setConfirmPasswordError(String error);

    void showSuccessDialog();
}
