/*
 * Exposes InteractorModule's complete-request interactor method as a Provider. Having no
 * dependencies, the factory keeps only the module. get calls provideInstance, which delegates to
 * proxyProvideCompleteRequestInteractor. That method invokes the module and refuses null.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.CompleteRequestInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideCompleteRequestInteractorFactory implements Factory<CompleteRequestInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideCompleteRequestInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public CompleteRequestInteractor get() {
    // The factory caches nothing, so every call yields a new CompleteRequestInteractor;
    // single-instance reuse comes from scoping applied elsewhere.
    return provideInstance(module);
  }

  public static CompleteRequestInteractor provideInstance(InteractorModule module) {
    return proxyProvideCompleteRequestInteractor(module);
  }

  public static InteractorModule_ProvideCompleteRequestInteractorFactory create(
      InteractorModule module) {
    return new InteractorModule_ProvideCompleteRequestInteractorFactory(module);
  }

  public static CompleteRequestInteractor proxyProvideCompleteRequestInteractor(
      InteractorModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideCompleteRequestInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
