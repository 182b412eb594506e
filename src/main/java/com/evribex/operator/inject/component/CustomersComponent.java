/*
 * Declares one per-activity injector that six activities share across the customer, profile,
 * consent-form and billing screens. Each inject overload fills that activity's fields from
 * CustomersModule and from the interactors that ApplicationComponent exposes. An activity that
 * needs these bindings gets its own overload here.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.CustomersModule;
import com.evribex.operator.ui.add_customer_screen.view.AddCustomerActivity;
import com.evribex.operator.ui.customer_profile_screen.view.CustomerProfileActivity;
import com.evribex.operator.ui.customer_screen.view.CustomersActivity;
import com.evribex.operator.ui.form_screen.view.ConsentFormActivity;
import com.evribex.operator.ui.form_screen.view.ConsentFormConfirmationActivity;
import com.evribex.operator.view.activity.BillingInformationActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {CustomersModule.class})
public interface CustomersComponent {

    /**
     * Injects required dependencies into the specified activity.
     *
     * @param customersActivity base instance.
     */
    void inject(CustomersActivity customersActivity);

    // Overloads are chosen by the argument's static type, so each activity must be passed as its
    // own class for its declared fields to be filled.
    void inject(AddCustomerActivity addCustomerActivity);

    void inject(CustomerProfileActivity customerProfileActivity);

    void inject(ConsentFormActivity consentFormActivity);

    void inject(ConsentFormConfirmationActivity consentFormConfirmationActivity);

    void inject(BillingInformationActivity billingInformationActivity);
}
