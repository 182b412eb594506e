/*
 * Creates LocalPickupPresenter instances from a LocalPickupModule and a provider of
 * LocalPickupInteractor. The chain runs from get() to provideInstance, which fetches the
 * interactor, and then to proxyProvidesLocalPickupPresenter, which invokes the module method and
 * fails fast on null. Both inputs are fixed at construction and never replaced.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.LocalPickupInteractor;
import com.evribex.operator.presenter.LocalPickupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalPickupModule_ProvidesLocalPickupPresenterFactory implements Factory<LocalPickupPresenter> {
  private final LocalPickupModule module;

  private final Provider<LocalPickupInteractor> interactorProvider;

  public LocalPickupModule_ProvidesLocalPickupPresenterFactory(LocalPickupModule module, Provider<LocalPickupInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LocalPickupPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * The interactor is fetched before the module is touched, so an exception from the provider
   * means the module method is never called.
   */
  public static LocalPickupPresenter provideInstance(LocalPickupModule module, Provider<LocalPickupInteractor> interactorProvider) {
    return proxyProvidesLocalPickupPresenter(module, interactorProvider.get());
  }

  public static LocalPickupModule_ProvidesLocalPickupPresenterFactory create(LocalPickupModule module, Provider<LocalPickupInteractor> interactorProvider) {
    return new LocalPickupModule_ProvidesLocalPickupPresenterFactory(module, interactorProvider);
  }

  public static LocalPickupPresenter proxyProvidesLocalPickupPresenter(LocalPickupModule instance, LocalPickupInteractor interactor) {
    // Throws NullPointerException with this text when the module yields null.
    return Preconditions.checkNotNull(instance.providesLocalPickupPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
