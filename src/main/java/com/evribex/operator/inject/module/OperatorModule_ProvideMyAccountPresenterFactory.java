/*
 * Supplies MyAccountPresenter objects. get() forwards to provideInstance, which fetches an
 * OperatorInteractor from the stored provider and calls proxyProvideMyAccountPresenter. That
 * method invokes OperatorModule.provideMyAccountPresenter and throws if it returns null. The
 * module and provider are final and set once in the constructor.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.OperatorInteractor;
import com.evribex.operator.presenter.MyAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperatorModule_ProvideMyAccountPresenterFactory implements Factory<MyAccountPresenter> {
  private final OperatorModule module;

  private final Provider<OperatorInteractor> interactorProvider;

  public OperatorModule_ProvideMyAccountPresenterFactory(OperatorModule module, Provider<OperatorInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MyAccountPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  public static MyAccountPresenter provideInstance(OperatorModule module, Provider<OperatorInteractor> interactorProvider) {
    return proxyProvideMyAccountPresenter(module, interactorProvider.get());
  }

  public static OperatorModule_ProvideMyAccountPresenterFactory create(OperatorModule module,
      Provider<OperatorInteractor> interactorProvider) {
    return new OperatorModule_ProvideMyAccountPresenterFactory(module, interactorProvider);
  }

  public static MyAccountPresenter proxyProvideMyAccountPresenter(OperatorModule instance, OperatorInteractor interactor) {
    // checkNotNull throws NullPointerException carrying this message on a null result.
    return Preconditions.checkNotNull(instance.provideMyAccountPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
