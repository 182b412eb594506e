/*
 * Supplies SearchMailPresenter instances by taking a ReportsInteractor from its provider and
 * handing it to ReportsModule.providesSearchMailPresenter. The instance method get() and the
 * static provideInstance both end in proxyProvidesSearchMailPresenter, so every path passes the
 * same null check.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.ReportsInteractor;
import com.evribex.operator.presenter.SearchMailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportsModule_ProvidesSearchMailPresenterFactory implements Factory<SearchMailPresenter> {
  private final ReportsModule module;

  /**
   * Holds the interactor provider, not an interactor; an interactor is requested only when a
   * presenter is built.
   */
  private final Provider<ReportsInteractor> interactorProvider;

  public ReportsModule_ProvidesSearchMailPresenterFactory(ReportsModule module,
      Provider<ReportsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchMailPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Asks the provider for an interactor on every call and keeps no presenter, so each get() runs
   * the module method again.
   */
  public static SearchMailPresenter provideInstance(ReportsModule module,
      Provider<ReportsInteractor> interactorProvider) {
    return proxyProvidesSearchMailPresenter(module, interactorProvider.get());
  }

  /**
   * Static entry point that wraps a module and provider in a new factory without building anything
   * yet.
   */
  public static ReportsModule_ProvidesSearchMailPresenterFactory create(ReportsModule module,
      Provider<ReportsInteractor> interactorProvider) {
    return new ReportsModule_ProvidesSearchMailPresenterFactory(module, interactorProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if the module returns
   * null, so callers never receive a null presenter.
   */
  public static SearchMailPresenter proxyProvidesSearchMailPresenter(ReportsModule instance,
      ReportsInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.providesSearchMailPresenter(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
