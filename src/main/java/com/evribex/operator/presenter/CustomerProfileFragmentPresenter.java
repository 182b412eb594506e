/*
 * Declares what the customer profile screen's presenter must provide, bound to
 * CustomerProfileFragmentView and CustomersInteractor through BasePresenter. A subclass loads a
 * profile and carries out account actions: editing email, reopening, closing, and changing the
 * password. It also turns raw ids, dates and address parts into display strings, and answers the
 * operator permission checks the view relies on.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.CustomersInteractor;
import com.evribex.operator.model.response.Alias;
import com.evribex.operator.model.response.User;
import com.evribex.operator.view.CustomerProfileFragmentView;

import java.util.ArrayList;

public abstract class CustomerProfileFragmentPresenter extends BasePresenter<CustomerProfileFragmentView, CustomersInteractor> {
    /**
     * The package-private constructor limits construction to subclasses in this package.
     */
    CustomerProfileFragmentPresenter(CustomersInteractor interactor) {
        super(interactor);
    }

    public abstract void getCustomerProfile(int customerId);

    public abstract void onSaveClicked(String field, String newValue);

    public abstract void editEmail(int customerId, String email);

    public abstract void reopenAccount(int customerId, String passHashed, String reason);

    public abstract void closeAccount(int customerId, String reason);

    public abstract void changePassword(int customerId, String oldPasswordHash, String newPasswordHash);

    public abstract ArrayList<Alias> getVisibleAliases(ArrayList<Alias> userAliases);

    public abstract String getAccountType(int accountTypeId);

    public abstract String getCreatedBy(String createdByDateTime, int daysSinceCreated, int userId);

    public abstract String getCustomerStatus(int statusId);

    public abstract String getAddress(String address, String address2, String zip, String city, String jurisdictionName);

    public abstract String getFormattedDate(String goodDate);

    public abstract String getUserStatus(int userId, int statusId);

    public abstract String getClosedBy(User closedByUser, int businessAccountId);

    public abstract boolean isOperatorCanCloseAccount();

    public abstract boolean isOperatorAllowedToViewPersonalInformation();
}
