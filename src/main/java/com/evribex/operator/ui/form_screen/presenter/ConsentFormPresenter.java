/*
 * Abstract base that pairs the consent form view with the customers interactor. Its
 * package-private constructor keeps subclasses inside this package.
 */
package com.evribex.operator.ui.form_screen.presenter;

import com.evribex.operator.base.BasePresenter;
import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.ui.form_screen.view.ConsentFormView;

public abstract class ConsentFormPresenter extends BasePresenter<ConsentFormView, CustomersInteractor> {
    ConsentFormPresenter(CustomersInteractor interactor) {
        super(interactor);
    }
}
