/*
 * Makes OperationsPresenter objects by calling OperationsModule.provideOperationsPresenter with a
 * ReportsInteractor taken from the stored provider. get() delegates to provideInstance, which
 * resolves the interactor and calls proxyProvideOperationsPresenter, where the null check happens.
 * create() is a static wrapper for the constructor.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.ReportsInteractor;
import com.evribex.operator.presenter.OperationsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperationsModule_ProvideOperationsPresenterFactory implements Factory<OperationsPresenter> {
  private final OperationsModule module;

  /**
   * The interactor type is ReportsInteractor, matching the module method's parameter.
   */
  private final Provider<ReportsInteractor> interactorProvider;

  public OperationsModule_ProvideOperationsPresenterFactory(OperationsModule module, Provider<ReportsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OperationsPresenter get() {
    // Uncached: every call builds a new presenter.
    return provideInstance(module, interactorProvider);
  }

  public static OperationsPresenter provideInstance(OperationsModule module, Provider<ReportsInteractor> interactorProvider) {
    return proxyProvideOperationsPresenter(module, interactorProvider.get());
  }

  public static OperationsModule_ProvideOperationsPresenterFactory create(OperationsModule module, Provider<ReportsInteractor> interactorProvider) {
    return new OperationsModule_ProvideOperationsPresenterFactory(module, interactorProvider);
  }

  public static OperationsPresenter proxyProvideOperationsPresenter(OperationsModule instance, ReportsInteractor interactor) {
    // Fails with NullPointerException and this message when the module method returns null.
    return Preconditions.checkNotNull(instance.provideOperationsPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
