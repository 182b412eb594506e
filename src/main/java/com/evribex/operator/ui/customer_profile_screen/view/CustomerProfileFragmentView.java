/*
 * Adds view callbacks to BaseView for closing the activity, showing a loaded Customer, and
 * reporting a successful save, password change or email change.
 */
package com.evribex.operator.ui.customer_profile_screen.view;

import com.evribex.operator.base.BaseView;
import com.evribex.operator.model.Customer;

public interface CustomerProfileFragmentView extends BaseView {
    void finishActivity();

    void updateViewWithCustomer(Customer totalUsers);

    void onSaveSucceeded();

    void onChangePasswordSuccess();

    void onChangeEmailSuccess(String newEmail);
}
