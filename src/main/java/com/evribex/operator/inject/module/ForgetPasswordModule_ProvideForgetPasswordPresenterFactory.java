/*
 * Supplies ForgetPasswordPresenter instances to the injection graph. get() sends the stored module
 * and interactor provider to provideInstance, which resolves one interactor and passes it to
 * proxyProvideForgetPasswordPresenter. That method runs the module's provide method and rejects
 * null. The static create and helper methods let callers use this path without keeping a factory.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.ForgetPasswordInteractor;
import com.evribex.operator.presenter.ForgetPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordModule_ProvideForgetPasswordPresenterFactory implements Factory<ForgetPasswordPresenter> {
  private final ForgetPasswordModule module;

  /**
   * Resolved only on demand, when a presenter is requested rather than when this factory is built.
   */
  private final Provider<ForgetPasswordInteractor> interactorProvider;

  public ForgetPasswordModule_ProvideForgetPasswordPresenterFactory(
      ForgetPasswordModule module,
      Provider<ForgetPasswordInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  public static ForgetPasswordPresenter provideInstance(ForgetPasswordModule module, Provider<ForgetPasswordInteractor> interactorProvider) {
    // The provider is asked anew on each call; whether the interactor is shared depends on that
    // provider's scoping.
    return proxyProvideForgetPasswordPresenter(module, interactorProvider.get());
  }

  public static ForgetPasswordModule_ProvideForgetPasswordPresenterFactory create(ForgetPasswordModule module, Provider<ForgetPasswordInteractor> interactorProvider) {
    return new ForgetPasswordModule_ProvideForgetPasswordPresenterFactory(module, interactorProvider);
  }

  public static ForgetPasswordPresenter proxyProvideForgetPasswordPresenter(ForgetPasswordModule instance, ForgetPasswordInteractor interactor) {
    // The module returning null makes this throw NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideForgetPasswordPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
