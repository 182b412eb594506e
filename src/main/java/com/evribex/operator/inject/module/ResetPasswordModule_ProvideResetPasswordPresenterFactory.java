/*
 * Builds ResetPasswordPresenter objects by pulling a ResetPasswordInteractor from a provider and
 * calling ResetPasswordModule.provideResetPasswordPresenter with it. The call to get() flows
 * through provideInstance into proxyProvideResetPasswordPresenter, where a null result is
 * rejected.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.ResetPasswordInteractor;
import com.evribex.operator.presenter.ResetPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvideResetPasswordPresenterFactory implements Factory<ResetPasswordPresenter> {
  private final ResetPasswordModule module;

  /**
   * Queried lazily, so the interactor is not resolved until get() or provideInstance runs.
   */
  private final Provider<ResetPasswordInteractor> interactorProvider;

  public ResetPasswordModule_ProvideResetPasswordPresenterFactory(ResetPasswordModule module,
      Provider<ResetPasswordInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Calls interactorProvider.get() on every invocation and caches nothing here; any reuse of one
   * presenter has to come from a scoped wrapper around this factory.
   */
  public static ResetPasswordPresenter provideInstance(ResetPasswordModule module,
      Provider<ResetPasswordInteractor> interactorProvider) {
    return proxyProvideResetPasswordPresenter(module, interactorProvider.get());
  }

  /**
   * Only stores its arguments; no interactor or presenter is created until get() is called.
   */
  public static ResetPasswordModule_ProvideResetPasswordPresenterFactory create(
      ResetPasswordModule module, Provider<ResetPasswordInteractor> interactorProvider) {
    return new ResetPasswordModule_ProvideResetPasswordPresenterFactory(module, interactorProvider);
  }

  public static ResetPasswordPresenter proxyProvideResetPasswordPresenter(
      ResetPasswordModule instance, ResetPasswordInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideResetPasswordPresenter(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
