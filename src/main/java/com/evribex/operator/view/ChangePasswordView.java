/*
 * View contract for changing a password, with one error hook per field and a success callback.
 */
package com.evribex.operator.view;

public interface ChangePasswordView extends BaseView {

    void showCurrentPasswordError(String message);

    void showNewPasswordError(String message);

    void showConfirmNewPasswordError(String message);

    void onChangePasswordSuccess();
}
