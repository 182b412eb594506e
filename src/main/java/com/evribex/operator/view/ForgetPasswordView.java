/*
 * View contract for the forgotten-password form: it reads the email, toggles submit and shows
 * success.
 */
package com.evribex.operator.view;

public interface ForgetPasswordView extends BaseView {

    String getEmail();

    void showSuccessMessage();

    void enableSubmitButton();

    void disableSubmitButton();

}
