/*
 * Supplies AddCustomerPresenter instances from the customers module. get() forwards the held
 * module and interactor provider to provideInstance, which resolves one CustomersInteractor and
 * gives it to proxyProvideAddCustomerPresenter. That method invokes the module and refuses a null
 * presenter. The static methods allow the same chain without a factory object.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.CustomersInteractor;
import com.evribex.operator.presenter.AddCustomerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomersModule_ProvideAddCustomerPresenterFactory implements Factory<AddCustomerPresenter> {
  private final CustomersModule module;

  /**
   * Read only when a presenter is requested, so building this factory does not create an
   * interactor.
   */
  private final Provider<CustomersInteractor> interactorProvider;

  public CustomersModule_ProvideAddCustomerPresenterFactory(
      CustomersModule module,
      Provider<CustomersInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddCustomerPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  public static AddCustomerPresenter provideInstance(CustomersModule module, Provider<CustomersInteractor> interactorProvider) {
    // The provider is queried per call; reuse of one interactor follows from its scoping, not from
    // this class.
    return proxyProvideAddCustomerPresenter(module, interactorProvider.get());
  }

  public static CustomersModule_ProvideAddCustomerPresenterFactory create(CustomersModule module, Provider<CustomersInteractor> interactorProvider) {
    return new CustomersModule_ProvideAddCustomerPresenterFactory(module, interactorProvider);
  }

  public static AddCustomerPresenter proxyProvideAddCustomerPresenter(CustomersModule instance, CustomersInteractor interactor) {
    // A null presenter from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAddCustomerPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
