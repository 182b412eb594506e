/*
 * Drives the customer profile screen. It loads the customer, then the store settings, then the
 * extra settings, and gives the customer to the view only after both permission flags are read. It
 * also sends email, password, mailbox, close and reopen updates. Every request runs on the io
 * scheduler and delivers on the main thread, shows a progress dialog while pending, and sends
 * failures to handleError under a string key. Each action stores its arguments in fields so
 * onSuccessRefreshToken can replay it by key, and successful close, reopen and mailbox saves
 * reload the profile through accountNumber.
 */
package com.evribex.operator.ui.customer_profile_screen.presenter;

import com.evribex.operator.R;
import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.model.Alias;
import com.evribex.operator.model.Customer;
import com.evribex.operator.model.DataUser;
import com.evribex.operator.model.SettingsData;
import com.evribex.operator.model.User;
import com.evribex.operator.model.Validation;
import com.evribex.operator.ui.customer_profile_screen.view.CustomerProfileFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class CustomerProfileFragmentPresenterImpl extends CustomerProfileFragmentPresenter {

    /**
     * Last loaded profile. closeAccount and reopenAccount read its main user for their toast, so
     * they expect a profile to be loaded already.
     */
    Customer customer;
    String reason = "";
    /**
     * These fields hold the arguments of the latest call of each action for replay; id and
     * customerId are separate from accountNumber, and only accountNumber drives profile reloads.
     */
    int id;
    int accountNumber;
    int customerId;
    String mailboxNumber;
    String areaId;
    String email;
    String newPassword;
    String confirmPassword;
    String userName;
    /**
     * Defaults that apply until the settings responses overwrite them: closing is allowed and
     * personal information is hidden.
     */
    boolean operatorCanCloseAccount = true;
    boolean operatorAllowedToViewPersonalInformation = false;

    public CustomerProfileFragmentPresenterImpl(CustomersInteractor interactor) {
        super(interactor);
    }

    @Override
    public void getCustomerProfile(int accountNumber) {
        // Stored first because onSaveSucceeded and the token-refresh replay both reload with this
        // field.
        this.accountNumber = accountNumber;
        getView().showProgressDialog();
        addSubscription(getInteractor().getCustomerProfile(
                getContext(),
                accountNumber).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(customerProfileResponse -> {
                    getView().hideProgressDialog();
                    // A null body marks a non-success HTTP response, and the key passed is the one
                    // onSuccessRefreshToken matches to retry this load.
                    if (customerProfileResponse.body() != null) {
                        customer = customerProfileResponse.body().getData();
                        // Settings are fetched only after the profile arrives, so the view never
                        // gets a customer before the flags are known.
                        getSettings();
                    } else {
                        handleError(customerProfileResponse, this, "get_customer_profile");
                    }
                }, throwable -> {
                    handleError(throwable);
                    getView().hideProgressDialog();
                }));

    }

    private void getSettings() {
        getView().showProgressDialog();
        // The store id comes from the logged-in user's service site.
        addSubscription(getInteractor().getSettings(
                getUser().getServiceSite().getStore().getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        settingsResponse -> {
                            getView().hideProgressDialog();
                            if (settingsResponse.body() != null) {
                                for (SettingsData settings : settingsResponse.body().getData()) {
                                    // The entry with id 76 sets the personal-information flag: "1"
                                    // turns it on, any other value turns it off, and if no entry
                                    // matches, the flag keeps its previous value.
                                    if (settings.getAppSettingsId() == 76) {
                                        operatorAllowedToViewPersonalInformation = settings.getSettingValue().equals("1");
                                    }
                                }
                                getExtraSettings();
                            } else {
                                handleError(settingsResponse, this, "get_store_settings_action");
                            }
                        },
                        throwable -> handleError(throwable))
        );
    }

    private void getExtraSettings() {
        getView().showProgressDialog();
        addSubscription(getInteractor().getExtraSettings(
                getUser().getServiceSite().getStore().getBrandInstoreId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        settingsResponse -> {
                            getView().hideProgressDialog();
                            if (settingsResponse.body() != null) {
                                // A body without a data list is handled as an error, just like a
                                // missing body, so the view update below is skipped.
                                if (settingsResponse.body().getDataList() != null) {
                                    for (SettingsData settings : settingsResponse.body().getDataList()) {
                                        // The entry with id 70 sets the close-account flag the
                                        // same way: "1" allows closing and any other value denies
                                        // it.
                                        if (settings.getAppSettingsId() == 70) {
                                            operatorCanCloseAccount = settings.getSettingValue().equals("1");
                                        }
                                    }
                                    // End of the load chain: the view renders only now, when both
                                    // flags come from the server.
                                    getView().updateViewWithCustomer(customer);
                                } else {
                                    handleError(settingsResponse, this, "get_extra_settings");
                                }
                            } else {
                                handleError(settingsResponse, this, "get_extra_settings");
                            }
                        },
                        throwable -> handleError(throwable))
        );
    }

    @Override
    public boolean isOperatorCanCloseAccount() {
        return operatorCanCloseAccount;
    }

    @Override
    public boolean isOperatorAllowedToViewPersonalInformation() {
        return operatorAllowedToViewPersonalInformation;
    }

    @Override
    public String getFormattedDate(String dateStr) {
        // Parses the input as UTC and reformats it as MM/dd/yyyy with a new formatter in the
        // device's default zone, so a time near midnight UTC can show as a different local day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sdf.setTimeZone(TimeZone.getDefault());
        return new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(date);
    }

    @Override
    public String getClosedBy(User details, int isClosedBySupport) {
        // A nonzero support flag takes precedence over the user details, and with neither the
        // closer is reported as the customer.
        if (isClosedBySupport != 0) {
            return "PSM Support";
        } else if (details != null) {
            return details.getFirstName() + " " + details.getLastName();
        } else {
            return "Customer";
        }
    }

    @Override
    public String getAddress(String address1, String address2, String address3, String city, String state) {
        // Appends the non-null parts, with spaces between the address lines and commas before city
        // and state. For example, A, null, C, D, null gives "A C, D". A null first line leaves a
        // leading space.
        String address = "";
        if (address1 != null) {
            address += address1;
        }
        if (address2 != null) {
            address += " " + address2;
        }
        if (address3 != null) {
            address += " " + address3;
        }
        if (city != null) {
            address += ", " + city;
        }
        if (state != null) {
            address += ", " + state;
        }
        return address;

    }

    @Override
    public void editEmail(int accountNumber, String newEmail) {
        // Stored so onSuccessRefreshToken can replay this edit with customerId and email.
        customerId = accountNumber;
        email = newEmail;
        HashMap<String, String> map = new HashMap<>();
        map.put("email", newEmail);
        updateCustomer(accountNumber, map, "edit_email_action");
    }


    @Override
    public void changePassword(int accountNumber, String newPassword, String confirmPassword) {
        customerId = accountNumber;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        HashMap<String, String> map = new HashMap<>();
        map.put("new_password", newPassword);
        map.put("confirm_password", confirmPassword);
        updateCustomer(accountNumber, map, "edit_password_action");
    }

    /**
     * Shared by editEmail and changePassword. The action picks the success callback and also
     * serves as the error key, so any other action value does nothing on success.
     */
    private void updateCustomer(int accountNumber, HashMap<String, String> map, final String action) {
        getView().showProgressDialog();
        addSubscription(getInteractor().updateCustomer(
                getContext(),
                accountNumber,
                map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(editEmailResponse -> {
                    getView().hideProgressDialog();
                    if (editEmailResponse.body() != null) {
                        if (action.equals("edit_email_action")) {
                            // Shows the email echoed back by the server rather than the one sent.
                            getView().onChangeEmailSuccess(editEmailResponse.body().getData().getEmail());
                        } else if (action.equals("edit_password_action")) {
                            getView().onChangePasswordSuccess();
                        }

                    } else {
                        handleError(editEmailResponse, this, action);
                    }
                }, throwable -> {
                    getView().hideProgressDialog();
                    handleError(throwable);
                }));
    }


    @Override
    public void closeAccount(int id, String reason) {
        this.id = id;
        this.reason = reason;
        getView().showProgressDialog();
        addSubscription(getInteractor().closeAccount(
                getContext(),
                id,
                reason).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(booleanResponse -> {
                    getView().hideProgressDialog();
                    // Success needs a body whose data is true; a false result goes to handleError
                    // the same way an HTTP error does.
                    if (booleanResponse.body() != null && booleanResponse.body().getData()) {
                        DataUser user = customer.getMainUser();
                        getView().displayToastMessage("Account [" + user.getFullName() + " - "
                                + user.getMailboxNumber() + "] has been closed.");
                        // The reload uses accountNumber, not the id passed to this method.
                        onSaveSucceeded();
                    } else {
                        handleError(booleanResponse, this, "close_account_action");
                    }
                }, throwable -> {
                    getView().hideProgressDialog();
                    handleError(throwable);
                }));
    }

    @Override
    public void onSaveClicked(String mailboxNumber, String areaId) {
        getView().showProgressDialog();
        this.mailboxNumber = mailboxNumber;
        this.areaId = areaId;
        HashMap<String, String> map = new HashMap<>();
        // A null mailbox number leaves it unchanged, an empty one sends reset_mailbox_number, and
        // any other value is sent as the new number; a null area id is left out.
        if (mailboxNumber != null) {
            if (!mailboxNumber.isEmpty()) {
                map.put("mailbox_number", mailboxNumber);
            } else {
                map.put("reset_mailbox_number", "1");
            }
        }
        if (areaId != null) {
            map.put("area_id", areaId);
        }
        addSubscription(getInteractor().updateMailboxNumber(
                getContext(),
                accountNumber,
                map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if (response.body() != null) {
                        onSaveSucceeded();
                    } else {
                        handleError(response, this, "set_mailbox_number_action");
                    }
                }, throwable -> {
                    getView().hideProgressDialog();
                    handleError(throwable);
                }));
    }

    /**
     * Notifies the view, then reloads with accountNumber, which still holds the value from the
     * last getCustomerProfile call.
     */
    private void onSaveSucceeded() {
        getView().onSaveSucceeded();
        getCustomerProfile(accountNumber);
    }

    @Override
    public ArrayList<Alias> getVisibleAliases(ArrayList<Alias> aliases) {
        ArrayList<Alias> visibleAliases = new ArrayList<>();
        for (Alias alias : aliases) {
            // Keeps only aliases whose isVisible equals 1, in their original order.
            if (alias.isVisible() == 1) {
                visibleAliases.add(alias);
            }
        }
        return visibleAliases;
    }

    @Override
    public void reopenAccount(int id, String email, String userName) {
        this.email = email;
        this.id = id;
        this.userName = userName;
        getView().showProgressDialog();
        addSubscription(getInteractor().reopenAccount(
                getContext(),
                id,
                new HashMap<String, String>() {{
                    put("email", email);
                    put("username", userName);
                }}
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(booleanResponse -> {
                    getView().hideProgressDialog();
                    // Unlike closeAccount, any non-null body counts as success here, whatever its
                    // data value.
                    if (booleanResponse.body() != null) {
                        DataUser user = customer.getMainUser();
                        getView().displayToastMessage("Account [" + user.getFullName() + " - "
                                + user.getMailboxNumber() + " - " + user.getEmail()
                                + "] has been opened.");
                        onSaveSucceeded();
                    } else {
                        handleError(booleanResponse, this, "reopen_account");
                    }
                }, throwable -> handleError(throwable)));
    }

    @Override
    public String getAccountType(int accountType) {
        // Zero means individual; any other value, not only 1, is reported as business.
        return accountType == 0 ? "Individual" : "Business";
    }

    @Override
    public String getCreatedBy(String fullName, int createdBy, int isManagerAccount) {
        String createdByString;
        // The manager flag outranks createdBy, and the name is returned only when both are 0.
        if (isManagerAccount != 0) {
            createdByString = "Manager";
        } else if (createdBy != 0) {
            createdByString = "Operator";
        } else {
            createdByString = fullName;
        }
        return createdByString;
    }

    @Override
    public String getCustomerStatus(int status) {
        String customerStatus;
        // Maps status codes -1 through 3 to labels; any other code returns null, so callers must
        // expect a missing label.
        switch (status) {
            case -1:
                customerStatus = "Inactive";
                break;
            case 0:
                customerStatus = "Closed";
                break;
            case 1:
                customerStatus = "Active";
                break;
            case 2:
                customerStatus = "Suspended";
                break;
            case 3:
                customerStatus = "Transfer Pending";
                break;
            default:
                customerStatus = null;
        }
        return customerStatus;

    }

    @Override
    public String getUserStatus(int status, int isClosed) {
        String userStatus;
        // isClosed overrides status, and an open user is Active only when status is exactly 1.
        if (isClosed == 0) {
            if (status == 1) {
                userStatus = "Active";
            } else {
                userStatus = "Inactive";
            }
        } else {
            userStatus = "Closed";
        }
        return userStatus;
    }

    @Override
    public void onSuccessRefreshToken(String key) {
        // Repeats the request named by the key, using the arguments saved by its last call;
        // unknown keys are ignored.
        switch (key) {
            case "get_customer_profile":
                getCustomerProfile(accountNumber);
                break;
            case "edit_email_action":
                editEmail(customerId, email);
                break;
            case "edit_password_action":
                changePassword(customerId, newPassword, confirmPassword);
                break;
            case "close_account_action":
                closeAccount(id, reason);
                break;
            case "set_mailbox_number_action":
                onSaveClicked(mailboxNumber, areaId);
                break;
            case "reopen_account":
                reopenAccount(id, email, userName);
                break;
            case "get_store_settings_action":
                getSettings();
                break;
            case "get_extra_settings":
                getExtraSettings();
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable throwable) {
        // A failed refresh ends the session instead of retrying.
        onInvalidToken();
    }

    @Override
    public boolean onSpecificErrorCode(int code, String key, Validation validation) {
        switch (key) {
            case "get_customer_profile":
                break;
            case "set_mailbox_number_action":
                switch (code) {
                    case 1:
                        getView().showErrorMessageDialog(getContext().getString(R.string.customer_account_inactive));
                        return true;
                    case 3:
                        getView().showErrorMessageDialog(getContext().getString(R.string.customer_account_locked));
                        return true;
                    case 4:
                        getView().showErrorMessageDialog(getContext().getString(R.string.customer_account_suspended));
                        return true;
                    case 42:
                        getView().showErrorMessageDialog(getContext().getString(R.string.mailbox_number_already_exists_error));
                        return true;

                }
                break;
            case "close_account_action":
                // Code 9 shows the already-closed message and reloads the profile so the screen
                // shows the closed state; code 188 only shows a toast.
                if (code == 9) {
                    getView().showErrorMessageDialog(getContext().getString(R.string.already_closed_account_message));
                    getCustomerProfile(accountNumber);
                    return true;
                } else if (code == 188) {
                    getView().displayToastMessage(getContext().getString(R.string.close_account_pending_shipments_error));
                    return true;
                }
                break;
            case "edit_email_action":
            case "edit_password_action":
            case "set_consent_form_action":
                // For email and password edits, code 5 shows the user-not-found message and then
                // finishes the activity.
                if (code == 5) {
                    getView().showErrorMessageDialog(getContext().getString(R.string.user_not_found_message));
                    getView().finishActivity();
                    return true;
                }
        }
        return false;
    }
}
