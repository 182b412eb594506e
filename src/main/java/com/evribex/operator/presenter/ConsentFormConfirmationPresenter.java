/*
 * Abstract base binding the consent form confirmation view to the customers interactor; its
 * package-private constructor keeps subclasses within this package.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.CustomersInteractor;
import com.evribex.operator.view.ConsentFormConfirmationView;

public abstract class ConsentFormConfirmationPresenter extends BasePresenter<ConsentFormConfirmationView, CustomersInteractor> {

   ConsentFormConfirmationPresenter(CustomersInteractor interactor) {
        super(interactor);
    }
}
