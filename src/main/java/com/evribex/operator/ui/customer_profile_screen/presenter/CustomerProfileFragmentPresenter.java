/*
 * Declares what the customer profile screen asks of its presenter: loading a profile, turning raw
 * codes and name parts into display strings, and sending email, password, mailbox, close and
 * reopen changes through a CustomersInteractor. CustomerProfileFragmentPresenterImpl implements
 * it.
 */
package com.evribex.operator.ui.customer_profile_screen.presenter;

import com.evribex.operator.base.BasePresenter;
import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.model.Alias;
import com.evribex.operator.model.User;
import com.evribex.operator.ui.customer_profile_screen.view.CustomerProfileFragmentView;

import java.util.ArrayList;

public abstract class CustomerProfileFragmentPresenter extends BasePresenter<CustomerProfileFragmentView, CustomersInteractor> {

    /**
     * Package-private, so subclasses must live in this package.
     */
    CustomerProfileFragmentPresenter(CustomersInteractor interactor) {
        super(interactor);
    }

    public abstract void getCustomerProfile(int id);

    public abstract String getAccountType(int accountType);

    public abstract String getCreatedBy(String fullName, int createdBy, int isManagerAccount);

    public abstract String getCustomerStatus(int status);

    public abstract String getUserStatus(int status, int isClosed);

    public abstract void closeAccount(int id, String reason);

    public abstract void reopenAccount(int id, String email, String userName);

    /**
     * In the implementation both permission queries answer from the last settings load, so they
     * reflect the server only after getCustomerProfile has finished its chain.
     */
    public abstract boolean isOperatorCanCloseAccount();

    public abstract boolean isOperatorAllowedToViewPersonalInformation();

    public abstract String getFormattedDate(String date);

    public abstract String getClosedBy(User user, int isClosedBySupport);

    public abstract String getAddress(String address1, String address2, String address3, String city, String state);


    public abstract void editEmail(int accountNumber, String newEmail);

    public abstract void changePassword(int accountNumber, String newPassword, String confirmPassword);

    public abstract void onSaveClicked(String mailboxNumber, String areaId);

    public abstract ArrayList<Alias> getVisibleAliases(ArrayList<Alias> aliases);
}
