/*
 * View contract for the add-customer form. The presenter fills the plan, address and business-type
 * choices, reports validation messages per field and signals success.
 */
package com.evribex.operator.view;

import java.util.ArrayList;

public interface AddCustomerView extends BaseView {

    void updateViewWithPlans(ArrayList<String> plans);

    void updateViewWithAddresses(ArrayList<String> addresses);

    /**
     * Each show...Error method receives the message for its own field only.
     */
    void showFirstNameError(String message);

    void showLastNameError(String message);

    void showUsernameError(String message);

    void showBusinessNameError(String message);

    void showMailboxNumberError(String message);

    void showPhoneError(String message);

    void showEmailError(String message);

    void onSuccessAddCustomer();

    void sendRequest();

    void handleBusinessTypes(ArrayList<String> businessTypes);

}
