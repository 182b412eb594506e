/*
 * Turns a LoginModule and a LoginInteractor provider into LoginPresenter objects. get() forwards
 * both stored values to provideInstance, which resolves the interactor and calls
 * proxyProvideLoginPresenter, where the module method runs and a null result is rejected. create()
 * only wraps the constructor.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.LoginInteractor;
import com.evribex.operator.presenter.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  /**
   * Asked for an interactor each time a presenter is built, never at construction.
   */
  private final Provider<LoginInteractor> loginInteractorProvider;

  public LoginModule_ProvideLoginPresenterFactory(LoginModule module, Provider<LoginInteractor> loginInteractorProvider) {
    this.module = module;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(module, loginInteractorProvider);
  }

  public static LoginPresenter provideInstance(LoginModule module, Provider<LoginInteractor> loginInteractorProvider) {
    return proxyProvideLoginPresenter(module, loginInteractorProvider.get());
  }

  public static LoginModule_ProvideLoginPresenterFactory create(LoginModule module, Provider<LoginInteractor> loginInteractorProvider) {
    return new LoginModule_ProvideLoginPresenterFactory(module, loginInteractorProvider);
  }

  public static LoginPresenter proxyProvideLoginPresenter(LoginModule instance, LoginInteractor loginInteractor) {
    // checkNotNull throws NullPointerException with this message if provideLoginPresenter returns
    // null.
    return Preconditions.checkNotNull(instance.provideLoginPresenter(loginInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
