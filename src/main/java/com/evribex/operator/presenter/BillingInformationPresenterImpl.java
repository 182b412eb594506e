/*
 * Loads the summaries of one billing statement and hands them to the view. It keeps the statement
 * id so the same request can be sent again when a token refresh succeeds, and a failed refresh
 * goes to onInvalidToken.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.model.BillingStatement;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BillingInformationPresenterImpl extends BillingInformationPresenter {

    /**
     * Last id passed to getBillingSummaries, read by onSuccessRefreshToken to repeat that request.
     */
    int billingStatementId;

    public BillingInformationPresenterImpl(CustomersInteractor customersInteractor) {
        super(customersInteractor);
    }

    @Override
    public void getBillingSummaries(int billingStatementId) {
        this.billingStatementId = billingStatementId;
        getView().showProgressDialog();
        addSubscription(getInteractor().getBillingStatementSummaries(getContext(), billingStatementId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if (response.body() != null) {
                        // The data list is cast to ArrayList<BillingStatement>, so at runtime it
                        // must be an ArrayList.
                        getView().updateViewWithSummaries((ArrayList<BillingStatement>) response.body().getDataList());
                    } else {
                        handleError(response, this, "get_billing_statement_summaries_action");
                    }
                }, e -> {
                    getView().hideProgressDialog();
                    handleError(e);
                }));
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        // The action is ignored because this presenter has only one request to repeat.
        getBillingSummaries(billingStatementId);
    }

    @Override
    public void onFailedRefreshToken(Throwable e) {
        onInvalidToken();
    }

}
