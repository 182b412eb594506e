/*
 * Loads a customer's profile and then two settings lists in a fixed chain, and shows the customer
 * only after both settings calls succeed. It also runs email and password edits, close, reopen and
 * mailbox updates; close, reopen and mailbox saves reload the profile when they succeed. Every
 * remote call runs on the io scheduler, delivers on the main thread and is registered with
 * addSubscription. Each request first copies its arguments into fields and reports failures with a
 * string tag, so onSuccessRefreshToken can repeat the same call from those fields and
 * onSpecificErrorCode can map tagged codes to messages. The remaining methods are formatting
 * helpers for the view.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.R;
import com.evribex.operator.model.interactor.CustomersInteractor;
import com.evribex.operator.model.response.Alias;
import com.evribex.operator.model.response.Customer;
import com.evribex.operator.model.response.DataUser;
import com.evribex.operator.model.response.SettingsData;
import com.evribex.operator.model.response.User;
import com.evribex.operator.model.response.Validation;
import com.evribex.operator.view.CustomerProfileFragmentView;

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
     * Last loaded profile, set only when getCustomerProfile gets a body; the close and reopen
     * success messages read it, so a profile must be loaded before either call.
     */
    Customer customer;

    /**
     * Account number of the last profile request; mailbox saves, profile reloads and the close
     * code 9 path all reuse it.
     */
    int accountNumber;

    /**
     * Close reason kept for the close_account_action retry.
     */
    String reason = "";

    /**
     * Defaults used until the settings responses arrive; a settings list without the matching
     * entry leaves the value as it was.
     */
    boolean operatorCanCloseAccount = true;
    boolean operatorAllowedToViewPersonalInformation = false;

    /**
     * Arguments of the most recent requests, kept so onSuccessRefreshToken can resend them; email
     * is written by both editEmail and reopenAccount, and id by both closeAccount and
     * reopenAccount, so a retry uses whichever call ran last.
     */
    String mailboxNumber;
    String areaId;
    String email;
    int customerId;
    String newPassword;
    String confirmPassword;
    int id;
    String userName;

    public CustomerProfileFragmentPresenterImpl(CustomersInteractor customersInteractor){
        super(customersInteractor);
    }

    @Override
    public void getCustomerProfile(int accountNumber) {
        this.accountNumber = accountNumber;

        // The dialog is hidden when the response or error arrives; on success getSettings shows it
        // again for the next step.
        getView().showProgressDialog();

        addSubscription(getInteractor().getCustomerProfile(getContext(), accountNumber)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> {

                    getView().hideProgressDialog();

                    if (response.body() != null){

                        // The customer is stored but not shown yet; getExtraSettings passes it to
                        // the view at the end of the chain.
                        customer = response.body().getData();

                        getSettings();

                    }else {

                        handleError(response,this,"get_customer_profile");

                    }
                }, throwable -> {

                    handleError(throwable);
                    getView().hideProgressDialog();

                }));

    }

    private void getSettings(){
        getView().showProgressDialog();

        // Settings are requested for the store of the signed-in user's service site.
        addSubscription(getInteractor().getSettings(getUser().getServiceSite().getStore().getId())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> {

                    getView().hideProgressDialog();

                    if (response.body() != null){

                        // Every entry is scanned, so if id 76 appears more than once the last one
                        // wins; only the exact value "1" gives true and any other value gives
                        // false.
                        for(SettingsData settingsData : response.body().getData()){
                            if (settingsData.getAppSettingsId() == 76){
                                operatorAllowedToViewPersonalInformation = settingsData.getSettingValue().equals("1");
                            }
                        }

                        getExtraSettings();

                    } else{

                        handleError(response,this,"get_store_settings_action");

                    }

                }, this::handleError));
    }

    private void getExtraSettings(){
        getView().showProgressDialog();

        // Keyed by getBrandInstoreId() of the same store rather than by the store id used in
        // getSettings.
        addSubscription(getInteractor().getExtraSettings(getUser().getServiceSite().getStore().getBrandInstoreId())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();

                    if (response.body() != null) {
                        // A body without data counts as a failure under the same tag as a missing
                        // body, so the customer is not passed to the view in that case.
                        if (response.body().getData() != null){

                            for(SettingsData settingsData : response.body().getData()){
                                if (settingsData.getAppSettingsId() == 70){
                                    operatorCanCloseAccount = settingsData.getSettingValue().equals("1");
                                }
                            }

                            getView().updateViewWithCustomer(customer);
                        }
                        else {
                            handleError(response,this, "get_extra_settings");
                        }

                    } else {
                        handleError(response,this, "get_extra_settings");
                    }
                }, throwable -> handleError(throwable)));
    }

    @Override
    public boolean isOperatorCanCloseAccount() {
        return operatorCanCloseAccount;
    }

    @Override
    public boolean isOperatorAllowedToViewPersonalInformation() {
        return operatorAllowedToViewPersonalInformation;
    }

    /*
    Example Input - 2018-10-23 11:07:07
    Output - 10/23/2018
     */

    @Override
    public String getFormattedDate(String date) {

        // The input is read as UTC. The output comes from a fresh formatter in the device's
        // default zone, so the day can shift: 2018-10-23 23:30:00 read on a device at UTC+2 is
        // 01:30 local the next day and prints 10/24/2018.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);

        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date d = null;
        try {
            d = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        formatter.setTimeZone(TimeZone.getDefault());

        formatter = new SimpleDateFormat("MM/dd/yyyy",Locale.ENGLISH);

        return formatter.format(d);
    }

    @Override
    public String getClosedBy(User user, int closed_by) {
        // A nonzero closed_by wins even when a user is given; otherwise a user gives "First Last",
        // and a null user falls back to the generic label.
        if (closed_by != 0)
            return "PSM Support";

        if (user != null)
            return user.getFirstName() + " " + user.getLastName();

        return "Customer";
    }

    @Override
    public String getAddress(String house_number, String street, String street_expansion, String city, String country) {
        // Each null part is dropped along with its separator, and each separator sits before its
        // part. So a missing house number leaves a leading space: street "Main St" and city
        // "Springfield" alone give " Main St, Springfield". All null gives an empty string.
        String address = "";

        if (house_number != null)
            address += house_number;
        if (street != null)
            address += " " + street;
        if (street_expansion != null)
            address += " " + street_expansion;
        if (city != null)
            address += ", " + city;
        if (country != null)
            address += ", " + country;

        return address;
    }

    @Override
    public void editEmail(int userId, String email) {
        this.email = email;
        this.customerId = userId;
        // The map holds only the email, so the update request carries just that field.
        HashMap<String, String> ops = new HashMap<>();
        ops.put("email", email);

        updateCustomer(userId,ops,"edit_email_action");
    }

    @Override
    public void changePassword(int userId, String newPassword, String confirmPass) {
        this.newPassword = newPassword;
        this.customerId = userId;
        this.confirmPassword = confirmPass;

        // Both passwords are sent as given; no match check happens here.
        HashMap<String, String> ops = new HashMap<>();

        ops.put("new_password", newPassword);
        ops.put("confirm_password", confirmPass);

        updateCustomer(userId,ops,"edit_password_action");
    }

    /**
     * Shared by editEmail and changePassword: requestType chooses the success callback and is also
     * the tag for errors and retries, and any other type succeeds with no view callback.
     */
    private void updateCustomer(int id, HashMap<String, String> ops, String requestType){
        getView().showProgressDialog();

        addSubscription(getInteractor().updateCustomer(getContext(), id, ops)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> {

                    getView().hideProgressDialog();

                    if (response.body() != null) {
                        if (requestType.equals("edit_email_action")) {
                            // Shows the email returned in the response data, not the one that was
                            // sent.
                            getView().onChangeEmailSuccess(response.body().getData().getEmail());
                        } else if (requestType.equals("edit_password_action")) {
                            getView().onChangePasswordSuccess();
                        }
                    }
                    else {

                        handleError(response,this, requestType);

                    }
                },throwable -> {
                    getView().hideProgressDialog();
                    handleError(throwable);

                }));
    }

    @Override
    public void closeAccount(int userId, String reason) {
        this.id = userId;
        this.reason = reason;
        getView().showProgressDialog();

        addSubscription(getInteractor().closeAccount(getContext(),userId,reason)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> {

                    getView().hideProgressDialog();

                    // Success needs both a body and a true data flag; a false flag goes through
                    // handleError under close_account_action.
                    if (response.body() != null && response.body().getData()){
                        // The message names the main user of the last loaded profile, not the
                        // userId passed in.
                        DataUser u = customer.getMainUser();
                        getView().displayToastMessage("Account [" + u.getFullName() + " - " + u.getMailboxNumber() + "] has been closed.");
                        onSaveSucceeded();
                    } else {
                        handleError(response,this,"close_account_action");
                    }
        },throwable -> {
            getView().hideProgressDialog();
            handleError(throwable);
        }));
    }

    @Override
    public void onSaveClicked(String mailboxNumber, String areaId) {
        getView().showProgressDialog();

        this.mailboxNumber = mailboxNumber;
        this.areaId = areaId;

        HashMap<String, String> hashMap = new HashMap<>();

        // A null mailbox number leaves the field out and an empty one sends the reset flag
        // instead, so ("", null) sends only reset_mailbox_number=1, while ("A12", "7") sends
        // mailbox_number and area_id.
        if (mailboxNumber != null){
            if (!mailboxNumber.isEmpty())
                hashMap.put("mailbox_number",mailboxNumber);
            else
                hashMap.put("reset_mailbox_number", "1");
        }

        if (areaId != null){
            hashMap.put("area_id",areaId);
        }

        // Updates the account from the last getCustomerProfile call, not an id passed here.
        addSubscription(getInteractor().updateMailboxNumber(getContext(),accountNumber,hashMap)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();

                    if (response.body() != null){
                        onSaveSucceeded();
                    } else {
                        handleError(response,this,"set_mailbox_number_action");
                    }
                }, throwable -> {
                    getView().hideProgressDialog();
                    handleError(throwable);
                }));

    }

    /**
     * Reloading re-runs the whole chain, so both settings flags are refreshed along with the
     * customer.
     */
    private void onSaveSucceeded(){
        getView().onSaveSucceeded();

        getCustomerProfile(accountNumber);
    }

    @Override
    public ArrayList<Alias> getVisibleAliases(ArrayList<Alias> aliases) {

        // Builds a new list in the original order holding only entries whose visibility is exactly
        // 1; the input list is only read.
        ArrayList<Alias> temp = new ArrayList<>();

        for(Alias alias : aliases){
            if (alias.getIsVisible() == 1)
                temp.add(alias);
        }

        return temp;
    }

    @Override
    public void reopenAccount(int id, String email, String username) {
        this.email = email;
        this.id = id;
        this.userName = username;

        getView().showProgressDialog();

        // The double-brace map is an anonymous HashMap subclass filled in its initializer with the
        // email and username.
        addSubscription(getInteractor().reopenAccount(getContext(), id, new HashMap<String, String>(){
            {
                put("email", email);
                put("username", username);
            }
        })
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if (response.body() != null){
                        // Name, mailbox and email in the message come from the profile loaded
                        // before this call, not from the arguments.
                        DataUser u = customer.getMainUser();
                        getView().displayToastMessage("Account [" + u.getFullName() + " - " + u.getMailboxNumber() + " - " + u.getEmail() + "] has been opened.");
                        onSaveSucceeded();
                    } else {
                        handleError(response, this, "reopen_account");
                    }
                }, this::handleError));
    }

    @Override
    public void onSuccessRefreshToken(String tag) {
        // Each case matches a tag passed to handleError in this class, and an unknown tag does
        // nothing. The close_account_action retry resends the stored reason.
        switch (tag){

            case "reopen_account":
                this.reopenAccount(id, email, userName);
                break;
            case "edit_email_action":
                this.editEmail(customerId, email);
                break;
            case "get_store_settings_action":
                this.getSettings();
                break;
            case "get_customer_profile":
                this.getCustomerProfile(accountNumber);
                break;
            case "get_extra_settings":
                this.getExtraSettings();
                break;
            case "edit_password_action":
                this.changePassword(customerId, newPassword, confirmPassword);
                break;
            case "close_account_action":
                this.closeAccount(id, reason);
                break;
            case "set_mailbox_number_action":
                this.onSaveClicked(mailboxNumber, areaId);
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable e) {
        // No retry happens on a failed refresh; control passes to onInvalidToken.
        onInvalidToken();
    }

    @Override
    public boolean onSpecificErrorCode(int code, String tag, Validation validation) {

        // Returns true when the code was handled here with a message; any other tag or code
        // returns false and is left unhandled.
        switch (tag){
            case "edit_email_action":
            case "set_consent_form_action":
            case "edit_password_action":

                // Code 5 on an email or password edit shows a message and also finishes the
                // activity.
                if (code == 5) {
                    getView().showErrorMessageDialog(getContext().getString(R.string.user_not_found_message));
                    getView().finishActivity();
                    return true;
                }

                return false;
            case "close_account_action":

                // Code 9 shows a dialog and reloads the profile so the view reflects the account's
                // current state; code 188 only shows a toast.
                if (code == 9) {
                    getView().showErrorMessageDialog(getContext().getString(R.string.already_closed_account_message));
                    getCustomerProfile(this.accountNumber);
                    return true;
                }

                if (code == 188){
                    getView().displayToastMessage(getContext().getString(R.string.close_account_pending_shipments_error));
                    return true;
                }

                return false;
            case "set_mailbox_number_action":

                switch (code){

                    case 42:
                        getView().showErrorMessageDialog(getContext().getString(R.string.mailbox_number_already_exists_error));
                        return true;
                    case 1:
                        getView().showErrorMessageDialog(getContext().getString(R.string.customer_account_inactive));
                        return true;
                    case 4:
                        getView().showErrorMessageDialog(getContext().getString(R.string.customer_account_suspended));
                        return true;
                    case 3:
                        getView().showErrorMessageDialog(getContext().getString(R.string.customer_account_locked));
                        return true;

                }

                return false;
        }
        return false;
    }

    @Override
    public String getAccountType(int type) {
        // Only 0 is Individual; every other value, negatives included, falls to Business.
        return (type == 0) ? "Individual" : "Business";
    }

    @Override
    public String getCreatedBy(String name, int type, int currentUserType) {
        // Any nonzero currentUserType returns Manager before type is checked; with 0, type 0
        // returns the given name and any other type returns Operator.
        if (currentUserType != 0)
            return "Manager";

        return  (type == 0)? name : "Operator";
    }

    @Override
    public String getCustomerStatus(int status) {
        // Codes outside -1 to 3 return null, so callers must handle a null label.
        switch(status){
            case 1:
                return "Active";
            case 2:
                return "Suspended";
            case 0:
                return "Closed";
            case -1:
                return "Inactive";
            case 3:
                return "Transfer Pending";
            default:
                return null;
        }
    }

    @Override
    public String getUserStatus(int status, int isClosed) {
        // A nonzero isClosed gives Closed whatever the status; otherwise only status 1 is Active.
        if (isClosed == 0){
            return (status == 1)? "Active" : "Inactive";
        }

        return "Closed";
    }

}
