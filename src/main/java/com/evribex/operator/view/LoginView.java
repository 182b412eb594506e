/*
 * View contract for the login screen: it reads credentials, toggles the login button, and opens
 * the home, forgot-password or other screens.
 */
package com.evribex.operator.view;

import android.widget.EditText;

public interface LoginView extends BaseView {

    String getEmail();

    String getPassword();

    void openHomeScreen();

    void openEvriBexScreen();

    void openForgetPasswordScreen();

    /**
     * Returns the field itself, not only its text as getPassword does.
     */
    EditText getPasswordEditText();

    void enableLoginButton();

    void disableLoginButton();

    void updateEmailValueView(String email);

    void setEmailEditText(String email);
}
