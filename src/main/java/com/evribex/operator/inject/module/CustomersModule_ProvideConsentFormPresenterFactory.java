/*
 * Exposes CustomersModule's consent-form presenter method as a Provider. The constructor or create
 * captures the module and an interactor provider. get delegates to provideInstance, which fetches
 * an interactor and calls proxyProvideConsentFormPresenter. That method invokes the module and
 * checks for null. The static methods allow building a presenter without a factory instance.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.ui.form_screen.presenter.ConsentFormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomersModule_ProvideConsentFormPresenterFactory implements Factory<ConsentFormPresenter> {
  private final CustomersModule module;

  private final Provider<CustomersInteractor> interactorProvider;

  public CustomersModule_ProvideConsentFormPresenterFactory(CustomersModule module,
      Provider<CustomersInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConsentFormPresenter get() {
    // The factory keeps no instance, so every call creates a new presenter.
    return provideInstance(module, interactorProvider);
  }

  public static ConsentFormPresenter provideInstance(CustomersModule module,
      Provider<CustomersInteractor> interactorProvider) {
    // The interactor is requested again on each call rather than stored.
    return proxyProvideConsentFormPresenter(module, interactorProvider.get());
  }

  public static CustomersModule_ProvideConsentFormPresenterFactory create(CustomersModule module,
      Provider<CustomersInteractor> interactorProvider) {
    return new CustomersModule_ProvideConsentFormPresenterFactory(module, interactorProvider);
  }

  public static ConsentFormPresenter proxyProvideConsentFormPresenter(CustomersModule instance,
      CustomersInteractor interactor) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        instance.provideConsentFormPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
