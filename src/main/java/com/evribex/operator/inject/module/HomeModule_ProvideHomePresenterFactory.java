/*
 * Exposes HomeModule's presenter method as a Provider for the graph. The constructor or create
 * stores the module and a HomeInteractor provider. get calls provideInstance, which pulls an
 * interactor and passes it to proxyProvideHomePresenter. That method calls the module and checks
 * the result is not null.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.HomeInteractor;
import com.evribex.operator.ui.home_screen.presenter.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomePresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<HomeInteractor> homeInteractorProvider;

  public HomeModule_ProvideHomePresenterFactory(
      HomeModule module,
      Provider<HomeInteractor> homeInteractorProvider) {
    this.module = module;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public HomePresenter get() {
    // No presenter is cached here, so each call builds a new one.
    return provideInstance(module, homeInteractorProvider);
  }

  public static HomePresenter provideInstance(
      HomeModule module,
      Provider<HomeInteractor> homeInteractorProvider) {
    // The interactor provider is consulted on every call. HomeInteractor is @Singleton in
    // InteractorModule, so a singleton-scoped provider gives back the same instance.
    return proxyProvideHomePresenter(module, homeInteractorProvider.get());
  }

  public static HomeModule_ProvideHomePresenterFactory create(
      HomeModule module,
      Provider<HomeInteractor> homeInteractorProvider) {
    return new HomeModule_ProvideHomePresenterFactory(module, homeInteractorProvider);
  }

  public static HomePresenter proxyProvideHomePresenter(HomeModule instance, HomeInteractor homeInteractor) {
    // A null return from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHomePresenter(homeInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
