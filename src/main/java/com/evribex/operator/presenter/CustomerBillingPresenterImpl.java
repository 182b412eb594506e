/*
 * Loads a customer's billing statements one page at a time, taking the current and last page from
 * each response. getBillingStatements requests the page after currentPage and stores the customer
 * id, which loadNextPage and the token refresh replay reuse.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.model.BillingStatement;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CustomerBillingPresenterImpl extends CustomerBillingPresenter {
    /**
     * Starts at 0 so the first request asks for page 1. After that it is taken from the response
     * rather than incremented here.
     */
    int currentPage = 0;
    int lastPage;
    int customerId;
    public CustomerBillingPresenterImpl(CustomersInteractor customersInteractor) {
        super(customersInteractor);
    }

    @Override
    public void getBillingStatements(int customerId) {
        this.customerId = customerId;
        getView().showProgressDialog();
        addSubscription(getInteractor().getBillingStatements(getContext(), currentPage + 1, customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if (response.body() != null) {
                        currentPage = response.body().getData().getCurrentPage();
                        lastPage = response.body().getData().getLastPageCount();
                        getView().updateViewWithBillingStatements((ArrayList<BillingStatement>) response.body().getData().getDataList());
                    } else handleError(response, this, "get_billing_statements_action");
                }, this::handleError));
    }

    @Override
    public void loadNextPage() {
        // For example, with currentPage 2 and lastPage 3, page 3 is requested. Once currentPage is
        // 3, 3 + 1 exceeds 3 and nothing is loaded.
        if (currentPage + 1 <= lastPage) getBillingStatements(customerId);
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        switch (action) {
            case "get_billing_statements_action":
                getBillingStatements(customerId);
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable throwable) {

    }
}
