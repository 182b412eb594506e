/*
 * Binds five customer-related presenters to their implementations: list, profile, consent form,
 * consent confirmation and billing information. Each is built around a CustomersInteractor from
 * the graph and marked @PerActivity. An activity-scoped component therefore keeps one instance of
 * each presenter type. The methods share no state of their own; the only input is the interactor
 * passed in by the graph.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.presenter.BillingInformationPresenter;
import com.evribex.operator.presenter.BillingInformationPresenterImpl;
import com.evribex.operator.ui.customer_profile_screen.presenter.CustomerProfilePresenter;
import com.evribex.operator.ui.customer_profile_screen.presenter.CustomerProfilePresenterImpl;
import com.evribex.operator.ui.customer_screen.presenter.CustomersPresenter;
import com.evribex.operator.ui.customer_screen.presenter.CustomersPresenterImpl;
import com.evribex.operator.ui.form_screen.presenter.ConsentFormConfirmationPresenter;
import com.evribex.operator.ui.form_screen.presenter.ConsentFormConfirmationPresenterImpl;
import com.evribex.operator.ui.form_screen.presenter.ConsentFormPresenter;
import com.evribex.operator.ui.form_screen.presenter.ConsentFormPresenterImpl;

import dagger.Provides;

@dagger.Module
public class CustomersModule {

    /**
     * All five methods take the same interactor type. InteractorModule leaves CustomersInteractor
     * unscoped, so each presenter built here receives its own interactor instance, not a shared
     * one.
     */
    @PerActivity
    @Provides
    CustomersPresenter provideCustomersPresenter(CustomersInteractor customersInteractor) {
        return new CustomersPresenterImpl(customersInteractor);
    }

    @PerActivity
    @Provides
    CustomerProfilePresenter provideCustomerProfilePresenter(CustomersInteractor customersInteractor) {
        return new CustomerProfilePresenterImpl(customersInteractor);
    }

    @PerActivity
    @Provides
    ConsentFormPresenter provideConsentFormPresenter(CustomersInteractor customersInteractor) {
        return new ConsentFormPresenterImpl(customersInteractor);
    }

    @PerActivity
    @Provides
    ConsentFormConfirmationPresenter provideConsentFormConfirmationPresenter(CustomersInteractor customersInteractor) {
        return new ConsentFormConfirmationPresenterImpl(customersInteractor);
    }

    /**
     * The billing presenter lives in a different package from the others but follows the same
     * wiring. Changing its constructor means changing only this method.
     */
    @PerActivity
    @Provides
    BillingInformationPresenter provideBillingInformationPresenter(CustomersInteractor customersInteractor) {
        return new BillingInformationPresenterImpl(customersInteractor);
    }
}
