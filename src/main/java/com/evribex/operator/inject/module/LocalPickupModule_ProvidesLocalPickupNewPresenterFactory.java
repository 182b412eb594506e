/*
 * Produces the local-pickup customers presenter through the module method named
 * providesLocalPickupNewPresenter. get() resolves an interactor from the stored provider and
 * passes it, with the module, to that method via proxyProvidesLocalPickupNewPresenter, which
 * checks the result is not null. create() and the two static helpers expose the same chain without
 * needing a factory instance.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.LocalPickupInteractor;
import com.evribex.operator.presenter.LocalPickupCustomersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalPickupModule_ProvidesLocalPickupNewPresenterFactory implements Factory<LocalPickupCustomersPresenter> {
  private final LocalPickupModule module;

  /**
   * Resolved inside provideInstance on every request, so what the presenter receives depends on
   * how this provider itself scopes the interactor.
   */
  private final Provider<LocalPickupInteractor> interactorProvider;

  public LocalPickupModule_ProvidesLocalPickupNewPresenterFactory(LocalPickupModule module, Provider<LocalPickupInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LocalPickupCustomersPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  public static LocalPickupCustomersPresenter provideInstance(LocalPickupModule module, Provider<LocalPickupInteractor> interactorProvider) {
    return proxyProvidesLocalPickupNewPresenter(module, interactorProvider.get());
  }

  public static LocalPickupModule_ProvidesLocalPickupNewPresenterFactory create(LocalPickupModule module, Provider<LocalPickupInteractor> interactorProvider) {
    return new LocalPickupModule_ProvidesLocalPickupNewPresenterFactory(module, interactorProvider);
  }

  public static LocalPickupCustomersPresenter proxyProvidesLocalPickupNewPresenter(LocalPickupModule instance, LocalPickupInteractor interactor) {
    // A null from the module method ends here with a NullPointerException and this message, so
    // downstream code can rely on a non-null presenter.
    return Preconditions.checkNotNull(instance.providesLocalPickupNewPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
