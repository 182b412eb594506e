/*
 * Produces ChangePasswordPresenter objects. get() passes the stored OperatorModule and
 * OperatorInteractor provider to provideInstance, which resolves an interactor and calls
 * proxyProvideChangePasswordPresenter. That method runs the module method and turns a null result
 * into an exception. The static helpers take their inputs as arguments, so they need no factory
 * object.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.OperatorInteractor;
import com.evribex.operator.presenter.ChangePasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperatorModule_ProvideChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
  private final OperatorModule module;

  /**
   * Interactor lookup is deferred until a presenter is requested.
   */
  private final Provider<OperatorInteractor> interactorProvider;

  public OperatorModule_ProvideChangePasswordPresenterFactory(OperatorModule module, Provider<OperatorInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Each call yields a new presenter; this class keeps no instance.
    return provideInstance(module, interactorProvider);
  }

  public static ChangePasswordPresenter provideInstance(OperatorModule module, Provider<OperatorInteractor> interactorProvider) {
    return proxyProvideChangePasswordPresenter(module, interactorProvider.get());
  }

  public static OperatorModule_ProvideChangePasswordPresenterFactory create(OperatorModule module,
      Provider<OperatorInteractor> interactorProvider) {
    return new OperatorModule_ProvideChangePasswordPresenterFactory(module, interactorProvider);
  }

  public static ChangePasswordPresenter proxyProvideChangePasswordPresenter(OperatorModule instance, OperatorInteractor interactor) {
    // NullPointerException with this message if provideChangePasswordPresenter returns null.
    return Preconditions.checkNotNull(instance.provideChangePasswordPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
