/*
 * Exposes CustomersModule's customer-profile presenter method as a Provider. The constructor or
 * create stores the module and a CustomersInteractor provider. get calls provideInstance, which
 * pulls an interactor and passes it to proxyProvideCustomerProfilePresenter. That method runs the
 * module method and refuses a null result. No presenter is held between calls.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.ui.customer_profile_screen.presenter.CustomerProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomersModule_ProvideCustomerProfilePresenterFactory implements Factory<CustomerProfilePresenter> {
  private final CustomersModule module;

  private final Provider<CustomersInteractor> customersInteractorProvider;

  public CustomersModule_ProvideCustomerProfilePresenterFactory(CustomersModule module,
      Provider<CustomersInteractor> customersInteractorProvider) {
    this.module = module;
    this.customersInteractorProvider = customersInteractorProvider;
  }

  @Override
  public CustomerProfilePresenter get() {
    // A new presenter comes back on each get call; reuse under @PerActivity happens outside this
    // factory.
    return provideInstance(module, customersInteractorProvider);
  }

  public static CustomerProfilePresenter provideInstance(CustomersModule module,
      Provider<CustomersInteractor> customersInteractorProvider) {
    // The interactor is obtained from the provider on every call, so this factory never caches it.
    return proxyProvideCustomerProfilePresenter(module, customersInteractorProvider.get());
  }

  public static CustomersModule_ProvideCustomerProfilePresenterFactory create(
      CustomersModule module, Provider<CustomersInteractor> customersInteractorProvider) {
    return new CustomersModule_ProvideCustomerProfilePresenterFactory(module, customersInteractorProvider);
  }

  public static CustomerProfilePresenter proxyProvideCustomerProfilePresenter(
      CustomersModule instance, CustomersInteractor customersInteractor) {
    // A null presenter from the module aborts with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideCustomerProfilePresenter(customersInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
