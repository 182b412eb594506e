/*
 * Abstract base that pairs the consent form confirmation view with the customers interactor. Its
 * package-private constructor means only classes in this package can extend it.
 */
package com.evribex.operator.ui.form_screen.presenter;

import com.evribex.operator.base.BasePresenter;
import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.ui.form_screen.view.ConsentFormConfirmationView;

public abstract class ConsentFormConfirmationPresenter extends BasePresenter<ConsentFormConfirmationView, CustomersInteractor> {
    ConsentFormConfirmationPresenter(CustomersInteractor interactor) {
        super(interactor);
    }
}
