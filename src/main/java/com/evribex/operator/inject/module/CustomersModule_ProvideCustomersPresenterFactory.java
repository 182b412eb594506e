/*
 * Exposes CustomersModule's customer-list presenter method as a Provider. The constructor or
 * create captures the module and an interactor provider. get forwards to provideInstance, which
 * fetches an interactor and calls proxyProvideCustomersPresenter. That method invokes the module
 * and rejects null. Callers can also use the static methods without a factory.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.ui.customer_screen.presenter.CustomersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomersModule_ProvideCustomersPresenterFactory implements Factory<CustomersPresenter> {
  private final CustomersModule module;

  private final Provider<CustomersInteractor> customersInteractorProvider;

  public CustomersModule_ProvideCustomersPresenterFactory(CustomersModule module,
      Provider<CustomersInteractor> customersInteractorProvider) {
    this.module = module;
    this.customersInteractorProvider = customersInteractorProvider;
  }

  @Override
  public CustomersPresenter get() {
    // This class stores no instance, so every call returns a newly built presenter.
    return provideInstance(module, customersInteractorProvider);
  }

  public static CustomersPresenter provideInstance(CustomersModule module,
      Provider<CustomersInteractor> customersInteractorProvider) {
    // A fresh interactor is requested each time rather than being held in a field.
    return proxyProvideCustomersPresenter(module, customersInteractorProvider.get());
  }

  public static CustomersModule_ProvideCustomersPresenterFactory create(CustomersModule module,
      Provider<CustomersInteractor> customersInteractorProvider) {
    return new CustomersModule_ProvideCustomersPresenterFactory(module, customersInteractorProvider);
  }

  public static CustomersPresenter proxyProvideCustomersPresenter(CustomersModule instance,
      CustomersInteractor customersInteractor) {
    // If the module method returns null, this throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        instance.provideCustomersPresenter(customersInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
