/*
 * Exposes the consent-confirmation presenter method of CustomersModule as a Provider. The
 * constructor or create stores the module and a CustomersInteractor provider. get calls
 * provideInstance, which pulls an interactor and passes it to
 * proxyProvideConsentFormConfirmationPresenter. That method calls the module and rejects a null
 * return. The factory itself holds no presenter.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.ui.form_screen.presenter.ConsentFormConfirmationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomersModule_ProvideConsentFormConfirmationPresenterFactory implements Factory<ConsentFormConfirmationPresenter> {
  private final CustomersModule module;

  private final Provider<CustomersInteractor> interactorProvider;

  public CustomersModule_ProvideConsentFormConfirmationPresenterFactory(CustomersModule module,
      Provider<CustomersInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConsentFormConfirmationPresenter get() {
    // Each get call builds a new presenter; any reuse comes from scoping applied outside this
    // class.
    return provideInstance(module, interactorProvider);
  }

  public static ConsentFormConfirmationPresenter provideInstance(CustomersModule module,
      Provider<CustomersInteractor> interactorProvider) {
    // With an unscoped interactor binding, this call yields a fresh CustomersInteractor every
    // time.
    return proxyProvideConsentFormConfirmationPresenter(module, interactorProvider.get());
  }

  public static CustomersModule_ProvideConsentFormConfirmationPresenterFactory create(
      CustomersModule module, Provider<CustomersInteractor> interactorProvider) {
    return new CustomersModule_ProvideConsentFormConfirmationPresenterFactory(module, interactorProvider);
  }

  public static ConsentFormConfirmationPresenter proxyProvideConsentFormConfirmationPresenter(
      CustomersModule instance, CustomersInteractor interactor) {
    // A null result throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideConsentFormConfirmationPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
