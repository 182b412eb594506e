/*
 * Drives the add-customer form. initLayout shows a progress dialog and fetches plans and addresses
 * in parallel on the io scheduler. Once both replies arrive it caches the raw lists and fills the
 * view with display strings; the fixed business-type list is pushed right away. getAddressId and
 * getPlanId use the cached lists to turn selected positions back into server ids, which
 * addCustomer sends in a field map. Failures reach handleError with an action tag, and
 * onSuccessRefreshToken matches that tag to repeat the failed step.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.R;
import com.evribex.operator.model.interactor.CustomersInteractor;
import com.evribex.operator.model.response.Address;
import com.evribex.operator.model.response.AddressesResponse;
import com.evribex.operator.model.response.Plan;
import com.evribex.operator.model.response.PlansResponse;
import com.evribex.operator.model.response.Validation;
import com.evribex.operator.view.AddCustomerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import retrofit2.Response;

public class AddCustomerPresenterImpl extends AddCustomerPresenter {

    /**
     * Raw address list from the last successful fetch. Its indexes match the order of the strings
     * sent to the view, which getAddressId relies on.
     */
    ArrayList<Address> addresses;
    /**
     * Raw plan list, kept in the same order as the plan names shown, for getPlanId.
     */
    ArrayList<Plan> plans;

    public AddCustomerPresenterImpl(CustomersInteractor customersInteractor) {
        super(customersInteractor);
    }


    @Override
    public void initLayout() {
        getView().showProgressDialog();
        // zip waits for both requests and calls the combiner once with the pair. If either request
        // fails, the error branch runs and the combiner does not.
        addSubscription(
                Observable.zip(
                        getInteractor().getPlans(getContext())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io()),
                        getInteractor().getAddresses(getContext())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                        , (BiFunction<Response<PlansResponse>, Response<AddressesResponse>, Object>) (plansResponse, addressesResponse) -> {
                            // The returned Object exists only because zip needs a value; the real
                            // work is these two handlers, run after both sources emit on the main
                            // thread.
                            handlePlansResponse(plansResponse);
                            handleAddressesResponse(addressesResponse);
                            return new Object();
                        }
                ).subscribe(
                        o -> getView().hideProgressDialog(),
                        throwable -> {
                            getView().hideProgressDialog();
                            handleError(throwable);
                        }
                )
        );

        // Runs right after the requests start rather than after they finish, since the business
        // types are a fixed local list.
        handleBusinessTypes();
    }

    private void handleBusinessTypes() {
        ArrayList<String> businessTypes = new ArrayList<>(
                Arrays.asList(
                        "Accounting",
                        "Dental",
                        "Financial Services",
                        "Law/Legal",
                        "Marketing/Advertising/Sales"
                )
        );

        getView().handleBusinessTypes(businessTypes);
    }

    private void handlePlansResponse(Response<PlansResponse> plansResponse) {
        // Retrofit leaves body null for a non-2xx reply; the action tag lets onSuccessRefreshToken
        // rerun initLayout after a token refresh.
        if (plansResponse.body() != null) {
            plans = plansResponse.body().getPlans();
            ArrayList<String> planNames = new ArrayList<>();
            for (Plan plan : plansResponse.body().getPlans()) {
                // For example, a plan named Basic with price 9.99 is shown as "Basic ($9.99)".
                planNames.add(plan.getName() + " ($" + plan.getPrice() + ")");
            }
            getView().updateViewWithPlans(planNames);
        } else {
            handleError(plansResponse, this, "get_plans_action");
        }
    }

    private void handleAddressesResponse(Response<AddressesResponse> addressesResponse) {
        if (addressesResponse.body() != null) {
            addresses = addressesResponse.body().getData().getAddresses();
            ArrayList<String> addressesStrings = new ArrayList<>();
            for (Address address : addressesResponse.body().getData().getAddresses()) {
                // For example, an address named Main in the city Springfield is shown as "Main -
                // Springfield".
                addressesStrings.add(address.getName() + " - " + address.getCity());
            }

            getView().updateViewWithAddresses(addressesStrings);
        } else {
            handleError(addressesResponse, this, "get_addresses_action");
        }
    }

    @Override
    public int getAddressId(int addressPosition) {
        // The position must index the list cached by handleAddressesResponse. Before that list
        // loads, or for an out-of-range position, this throws.
        return addresses.get(addressPosition).getId();
    }

    @Override
    public int getPlanId(int planPosition) {
        // Same rule as getAddressId, but against the cached plans list.
        return plans.get(planPosition).getId();
    }

    @Override
    public void addCustomer(String firstName,
                            String lastName,
                            String email,
                            String fullPhoneNumber,
                            String username,
                            String mailBoxNumber,
                            int addressId,
                            int planId,
                            int accountType,
                            String businessName,
                            Integer businessTypeId) {

        getView().showProgressDialog();

        // Keys are the field names passed to the interactor; values mix Strings and Integers.
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("first_name", firstName);
        fields.put("last_name", lastName);
        fields.put("email", email);
        fields.put("phone", fullPhoneNumber);
        fields.put("username", username);
        // The custom mailbox number is sent only when non-empty, so a blank entry leaves the key
        // out instead of sending an empty string.
        if (mailBoxNumber != null && !mailBoxNumber.isEmpty()) {
            fields.put("custom_mailbox_number", mailBoxNumber);
        }
        fields.put("address_id", addressId);
        fields.put("plan_id", planId);
        fields.put("account_type", accountType);
        // Only account type 1 adds the business fields; for any other type they are left out even
        // if given.
        if (accountType == 1){
            fields.put("business_name", businessName);
            fields.put("business_type_id", businessTypeId);
        }

        addSubscription(
                getInteractor().addCustomer(getContext(), fields)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                addAccountResponse -> {
                                    getView().hideProgressDialog();
                                    // A null body means a non-2xx reply; the add_customer_action
                                    // tag routes a token-refresh retry to the view.
                                    if (addAccountResponse.body() != null) {
                                        getView().onSuccessAddCustomer();
                                    } else {
                                        handleError(addAccountResponse, this, "add_customer_action");
                                    }
                                },
                                throwable -> {
                                    getView().hideProgressDialog();
                                    handleError(throwable);
                                }
                        )
        );
    }

    @Override
    public boolean onSpecificErrorCode(int code, String message, Validation validation) {
        // Returns true when the code has been turned into messages on the view, and false to leave
        // it to the caller.
        switch (code) {
            // Codes 42, 37 and 38 each map to one duplicate-value message on the matching field.
            case 42: {
                getView().showMailboxNumberError(getContext().getString(R.string.mailbox_number_already_exists_error));
                return true;
            }
            case 37: {
                getView().showEmailError(getContext().getString(R.string.email_already_exists_error));
                return true;
            }
            case 38: {
                getView().showUsernameError(getContext().getString(R.string.username_already_exists_error));
                return true;
            }
            // Code 19 reads the Validation object without a null check, so that object is expected
            // here. Only the first message of each non-empty field list is shown, and fields with
            // no messages are left untouched.
            case 19: {

                if (validation.getFirstNameErrors() != null && !validation.getFirstNameErrors().isEmpty()) {
                    getView().showFirstNameError(validation.getFirstNameErrors().get(0));
                }
                if (validation.getLastNameErrors() != null && !validation.getLastNameErrors().isEmpty()) {
                    getView().showLastNameError(validation.getLastNameErrors().get(0));
                }
                if (validation.getEmailErrors() != null && !validation.getEmailErrors().isEmpty()) {
                    getView().showEmailError(validation.getEmailErrors().get(0));
                }
                if (validation.getPhoneErrors() != null && !validation.getPhoneErrors().isEmpty()) {
                    getView().showPhoneError(validation.getPhoneErrors().get(0));
                }
                if (validation.getUsernameErrors() != null && !validation.getUsernameErrors().isEmpty()) {
                    getView().showUsernameError(validation.getUsernameErrors().get(0));
                }
                if (validation.getMailboxNumberErrors() != null && !validation.getMailboxNumberErrors().isEmpty()) {
                    getView().showMailboxNumberError(validation.getMailboxNumberErrors().get(0));
                }

                if (validation.getBusinessNameErrors() != null && !validation.getBusinessNameErrors().isEmpty()) {
                    getView().showBusinessNameError(validation.getBusinessNameErrors().get(0));
                }

                // Returns true even when every list was empty and nothing was shown.
                return true;
            }
        }

        return false;
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        // A plans or addresses failure reruns all of initLayout, so both requests are made again.
        // An add failure asks the view to resubmit, because this presenter keeps no copy of the
        // form values.
        switch (action) {
            case "get_plans_action":
            case "get_addresses_action":
                initLayout();
                break;
            case "add_customer_action":
                getView().sendRequest();
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable t) {
        // A failed refresh hands off to onInvalidToken.
        onInvalidToken();
    }


}
