/*
 * Builds a LocalPickupItemsPresenter on demand. get() passes the stored module and interactor
 * provider to provideInstance, which pulls an interactor and hands it to
 * proxyProvidesLocalPickupItemsPresenter. That method calls the module method and rejects a null
 * result. The static methods let callers run the same path without an instance, and create() is
 * the plain constructor behind a static name.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.LocalPickupInteractor;
import com.evribex.operator.presenter.LocalPickupItemsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalPickupModule_ProvidesLocalPickupItemsPresenterFactory implements Factory<LocalPickupItemsPresenter> {
  private final LocalPickupModule module;

  /**
   * A provider is kept rather than a resolved interactor, so the interactor is looked up afresh on
   * each get().
   */
  private final Provider<LocalPickupInteractor> interactorProvider;

  public LocalPickupModule_ProvidesLocalPickupItemsPresenterFactory(LocalPickupModule module, Provider<LocalPickupInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LocalPickupItemsPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  public static LocalPickupItemsPresenter provideInstance(LocalPickupModule module, Provider<LocalPickupInteractor> interactorProvider) {
    return proxyProvidesLocalPickupItemsPresenter(module, interactorProvider.get());
  }

  public static LocalPickupModule_ProvidesLocalPickupItemsPresenterFactory create(LocalPickupModule module, Provider<LocalPickupInteractor> interactorProvider) {
    return new LocalPickupModule_ProvidesLocalPickupItemsPresenterFactory(module, interactorProvider);
  }

  public static LocalPickupItemsPresenter proxyProvidesLocalPickupItemsPresenter(LocalPickupModule instance, LocalPickupInteractor interactor) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a broken provider method fails at the point of creation rather than
    // later in a presenter user.
    return Preconditions.checkNotNull(instance.providesLocalPickupItemsPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
