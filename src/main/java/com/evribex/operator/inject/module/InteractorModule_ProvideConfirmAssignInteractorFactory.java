/*
 * Exposes InteractorModule's confirm-assign interactor method as a Provider. The binding needs no
 * inputs, so only the module is stored. get passes it through provideInstance to
 * proxyProvideConfirmAssignInteractor, which calls the module and checks for null.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.ConfirmAssignInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideConfirmAssignInteractorFactory implements Factory<ConfirmAssignInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideConfirmAssignInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public ConfirmAssignInteractor get() {
    // Each get builds a fresh interactor; the @Singleton reuse is not enforced by this class.
    return provideInstance(module);
  }

  public static ConfirmAssignInteractor provideInstance(InteractorModule module) {
    return proxyProvideConfirmAssignInteractor(module);
  }

  public static InteractorModule_ProvideConfirmAssignInteractorFactory create(
      InteractorModule module) {
    return new InteractorModule_ProvideConfirmAssignInteractorFactory(module);
  }

  public static ConfirmAssignInteractor proxyProvideConfirmAssignInteractor(
      InteractorModule instance) {
    // A null return is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideConfirmAssignInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
