/*
 * View contract for editing a customer profile: it shows the customer and reports email change,
 * password change and save success, then can close.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.Customer;

public interface CustomerProfileFragmentView extends BaseView {

    void updateViewWithCustomer(Customer customer);

    void onChangeEmailSuccess(String email);

    void onChangePasswordSuccess();

    void onSaveSucceeded();

    void finishActivity();
}
