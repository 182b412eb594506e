/*
 * Supplies BillingInformationPresenter instances from the customers module. get() passes the held
 * module and interactor provider to provideInstance, which resolves one CustomersInteractor and
 * hands it to proxyProvideBillingInformationPresenter. That method calls the module and rejects a
 * null presenter. The interactor type here is the one imported from the data.interactor package.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.presenter.BillingInformationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomersModule_ProvideBillingInformationPresenterFactory implements Factory<BillingInformationPresenter> {
  private final CustomersModule module;

  /**
   * Consulted lazily, only once get() or provideInstance runs, not at construction time.
   */
  private final Provider<CustomersInteractor> customersInteractorProvider;

  public CustomersModule_ProvideBillingInformationPresenterFactory(
      CustomersModule module,
      Provider<CustomersInteractor> customersInteractorProvider) {
    this.module = module;
    this.customersInteractorProvider = customersInteractorProvider;
  }

  @Override
  public BillingInformationPresenter get() {
    return provideInstance(module, customersInteractorProvider);
  }

  public static BillingInformationPresenter provideInstance(CustomersModule module, Provider<CustomersInteractor> customersInteractorProvider) {
    // Every call fetches from the provider again, so interactor sharing is decided by that
    // provider's scope.
    return proxyProvideBillingInformationPresenter(module, customersInteractorProvider.get());
  }

  public static CustomersModule_ProvideBillingInformationPresenterFactory create(CustomersModule module, Provider<CustomersInteractor> customersInteractorProvider) {
    return new CustomersModule_ProvideBillingInformationPresenterFactory(module, customersInteractorProvider);
  }

  public static BillingInformationPresenter proxyProvideBillingInformationPresenter(CustomersModule instance, CustomersInteractor interactor) {
    // A null result from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideBillingInformationPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
