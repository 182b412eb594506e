/*
 * Produces ConfirmAssignPresenter instances for the injection graph. get() delegates to
 * provideInstance with the held module and interactor provider. That method resolves one
 * interactor and routes it through proxyProvideConfirmAssign, which invokes the module and checks
 * the result for null. create and the static methods expose this chain to callers that keep no
 * factory.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.ConfirmAssignInteractor;
import com.evribex.operator.presenter.ConfirmAssignPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmAssignModule_ProvideConfirmAssignFactory implements Factory<ConfirmAssignPresenter> {
  private final ConfirmAssignModule module;

  /**
   * Not resolved in the constructor; the interactor is obtained only when get() or provideInstance
   * runs.
   */
  private final Provider<ConfirmAssignInteractor> confirmAssignInteractorProvider;

  public ConfirmAssignModule_ProvideConfirmAssignFactory(
      ConfirmAssignModule module,
      Provider<ConfirmAssignInteractor> confirmAssignInteractorProvider) {
    this.module = module;
    this.confirmAssignInteractorProvider = confirmAssignInteractorProvider;
  }

  @Override
  public ConfirmAssignPresenter get() {
    return provideInstance(module, confirmAssignInteractorProvider);
  }

  public static ConfirmAssignPresenter provideInstance(ConfirmAssignModule module, Provider<ConfirmAssignInteractor> confirmAssignInteractorProvider) {
    // A fresh provider lookup happens on every call; any sharing of the interactor comes from that
    // provider's own scoping.
    return proxyProvideConfirmAssign(module, confirmAssignInteractorProvider.get());
  }

  public static ConfirmAssignModule_ProvideConfirmAssignFactory create(ConfirmAssignModule module, Provider<ConfirmAssignInteractor> confirmAssignInteractorProvider) {
    return new ConfirmAssignModule_ProvideConfirmAssignFactory(module, confirmAssignInteractorProvider);
  }

  public static ConfirmAssignPresenter proxyProvideConfirmAssign(ConfirmAssignModule instance, ConfirmAssignInteractor interactor) {
    // If the module returns null, this throws NullPointerException carrying the given message.
    return Preconditions.checkNotNull(instance.provideConfirmAssign(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
