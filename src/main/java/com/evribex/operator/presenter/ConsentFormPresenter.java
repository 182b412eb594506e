/*
 * Abstract base that binds the consent form view to the customers interactor through
 * BasePresenter, adding no operations of its own.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.CustomersInteractor;
import com.evribex.operator.view.ConsentFormView;

public abstract class ConsentFormPresenter extends BasePresenter<ConsentFormView, CustomersInteractor> {
    ConsentFormPresenter(CustomersInteractor customersInteractor) {
        super(customersInteractor);
    }
}
