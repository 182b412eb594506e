/*
 * Exposes the module's customer-requests presenter method as a Provider. The constructor or create
 * stores the module and an interactor provider. get forwards them to provideInstance, which
 * obtains an interactor and calls proxyProvideCustomerRequestsPresenter. That method invokes the
 * module and checks that the result is not null. Callers can use the static methods directly to
 * build a presenter without a factory object.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.CustomerRequestsInteractor;
import com.evribex.operator.ui.customer_request_screen.presenter.CustomerRequestsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerRequestsModule_ProvideCustomerRequestsPresenterFactory implements Factory<CustomerRequestsPresenter> {
  private final CustomerRequestsModule module;

  private final Provider<CustomerRequestsInteractor> customerRequestsInteractorProvider;

  public CustomerRequestsModule_ProvideCustomerRequestsPresenterFactory(
      CustomerRequestsModule module,
      Provider<CustomerRequestsInteractor> customerRequestsInteractorProvider) {
    this.module = module;
    this.customerRequestsInteractorProvider = customerRequestsInteractorProvider;
  }

  @Override
  public CustomerRequestsPresenter get() {
    // Nothing is cached here, so each call produces a new presenter from the module.
    return provideInstance(module, customerRequestsInteractorProvider);
  }

  public static CustomerRequestsPresenter provideInstance(
      CustomerRequestsModule module,
      Provider<CustomerRequestsInteractor> customerRequestsInteractorProvider) {
    // The interactor is fetched on every call. Whether successive presenters share it depends on
    // the provider's own scoping.
    return proxyProvideCustomerRequestsPresenter(module, customerRequestsInteractorProvider.get());
  }

  public static CustomerRequestsModule_ProvideCustomerRequestsPresenterFactory create(
      CustomerRequestsModule module,
      Provider<CustomerRequestsInteractor> customerRequestsInteractorProvider) {
    return new CustomerRequestsModule_ProvideCustomerRequestsPresenterFactory(module, customerRequestsInteractorProvider);
  }

  public static CustomerRequestsPresenter proxyProvideCustomerRequestsPresenter(
      CustomerRequestsModule instance, CustomerRequestsInteractor customerRequestsInteractor) {
    // A null from the module method fails at once with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideCustomerRequestsPresenter(customerRequestsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
