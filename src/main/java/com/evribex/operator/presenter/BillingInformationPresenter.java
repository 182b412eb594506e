/*
 * Declares the billing-information presenter contract: a view of billing statement summaries
 * backed by the customers interactor, with the fetch left abstract.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.base.BasePresenter;
import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.view.BillingInformationView;

public abstract class BillingInformationPresenter extends BasePresenter<BillingInformationView, CustomersInteractor> {

    BillingInformationPresenter(CustomersInteractor customersInteractor) {
        super(customersInteractor);
    }

    public abstract void getBillingSummaries(int billingStatementId);

}
