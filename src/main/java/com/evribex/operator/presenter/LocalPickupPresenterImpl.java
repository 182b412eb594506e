/*
 * Sends the local-pickup request for a customer account and reports the outcome to the view.
 * Success needs a non-null body whose data flag is true, and it passes the pickup charge type from
 * the extra info to onPickupCompleted. Any other response goes to handleError labelled
 * "local_pickup". onSpecificErrorCode maps known error codes to customer errors, proceed-style
 * errors or a failed completion. After a successful token refresh the view is asked to save again,
 * because the presenter keeps no copy of the request.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.R;
import com.evribex.operator.model.interactor.LocalPickupInteractor;
import com.evribex.operator.model.response.Validation;
import com.evribex.operator.model.response.body.LocalPickupBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class LocalPickupPresenterImpl extends LocalPickupPresenter {
    public LocalPickupPresenterImpl(LocalPickupInteractor interactor) {
        super(interactor);
    }

    @Override
    public void sendLocalPickupRequest(int serviceSiteId, ArrayList<Integer> statusList, String customerAccountNumber, boolean forceCharge) {
        // A non-null statusList is set on the body as its item ids; with null, the item ids are
        // not set here.
        LocalPickupBody body = new LocalPickupBody(customerAccountNumber, serviceSiteId, forceCharge);
        if (statusList != null)
            body.setItemIds(statusList);
        getView().showProgressDialog();
        addSubscription(getInteractor().sendLocalPickupRequest(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if (response.body() != null && response.body().isData()) {
                        getView().onPickupCompleted(true, response.body().getExtraInfo().getPickupChargeType());
                    } else {
                        handleError(response, this, "local_pickup");
                    }
                }, error -> {
                    // A thrown error also hides the progress dialog before it is passed to
                    // handleError.
                    getView().hideProgressDialog();
                    handleError(error);
                }));
    }

    @Override
    public boolean onSpecificErrorCode(int errorCode, String errorMessage, Validation validation) {
        // Returns true when the code is handled here and false for every other code. Codes 1, 2,
        // 4, 55, 56, 57 and 58 show a customer error; 3, 60 and 65 show a proceed-style message;
        // 93 and 94 report a pickup that did not complete, with charge type 0; 10 shows a fixed
        // English message.
        switch (errorCode){
            case 1:
                getView().showCustomerError(getContext().getString(R.string.error_inactive_account));
                return true;
            case 2:
                getView().showCustomerError(getContext().getString(R.string.error_closed_account));
                return true;
            case 93:
            case 94:
                getView().onPickupCompleted(false, 0);
                return true;
            case 3:
                getView().showProceedErrorMessage(getContext().getString(R.string.account_suspended_error_msg));
                return true;
            case 58:
                getView().showCustomerError(getContext().getString(R.string.error_payment_profile_not_found));
                return true;
            case 55:
                getView().showCustomerError(getContext().getString(R.string.error_billing_statement_not_found));
                return true;
            case 56:
                getView().showCustomerError(getContext().getString(R.string.error_billing_statement_already_charged));
                return true;
            case 57:
                getView().showCustomerError(getContext().getString(R.string.error_billing_statement_not_charge_type));
                return true;
            case 4:
                getView().showCustomerError(getContext().getString(R.string.error_force_card_change_account));
                return true;
            case 60:
            case 65:
                getView().showProceedErrorMessage(getContext().getString(R.string.payment_gateway_error_msg));
                return true;
            case 10:
                getView().showErrorMessageDialog("Something went wrong, please try again later.");
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onSuccessRefreshToken(String lastAction) {
        // The presenter keeps none of the request's arguments, so the resend goes back through the
        // view's save action.
        switch (lastAction){
            case "local_pickup":
                getView().onSaveClicked();
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable throwable) {
        onInvalidToken();
    }
}
