/*
 * Builds OperatorsPresenter objects by running OperatorModule.provideOperatorsPresenter with an
 * interactor taken from the stored provider at request time. get(), provideInstance and
 * proxyProvideOperatorsPresenter form one chain ending in a null check. create() is a static name
 * for the constructor.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.OperatorInteractor;
import com.evribex.operator.presenter.OperatorsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperatorModule_ProvideOperatorsPresenterFactory implements Factory<OperatorsPresenter> {
  private final OperatorModule module;

  /**
   * Same provider type as the other three OperatorModule factories; the interactor each presenter
   * receives depends on how this provider scopes it.
   */
  private final Provider<OperatorInteractor> interactorProvider;

  public OperatorModule_ProvideOperatorsPresenterFactory(OperatorModule module, Provider<OperatorInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OperatorsPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  public static OperatorsPresenter provideInstance(OperatorModule module, Provider<OperatorInteractor> interactorProvider) {
    return proxyProvideOperatorsPresenter(module, interactorProvider.get());
  }

  public static OperatorModule_ProvideOperatorsPresenterFactory create(OperatorModule module,
      Provider<OperatorInteractor> interactorProvider) {
    return new OperatorModule_ProvideOperatorsPresenterFactory(module, interactorProvider);
  }

  public static OperatorsPresenter proxyProvideOperatorsPresenter(OperatorModule instance, OperatorInteractor interactor) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOperatorsPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
