/*
 * Declares the customer-requests screen's injector. It is scoped per activity, takes interactors
 * from ApplicationComponent, adds CustomersRequestsModule bindings, and its single method fills
 * the activity's injected fields.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.CustomerRequestsModule;
import com.evribex.operator.ui.customer_request_screen.view.CustomerRequestsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {CustomerRequestsModule.class})
public interface CustomerRequestsComponent {

    /**
     * Injects required dependencies into the specified activity.
     *
     * @param customerRequestsActivity base instance.
     */
    void inject(CustomerRequestsActivity customerRequestsActivity);


}
