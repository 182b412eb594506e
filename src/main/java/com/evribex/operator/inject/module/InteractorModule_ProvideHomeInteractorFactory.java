/*
 * Supplies the HomeInteractor binding to Dagger from InteractorModule.provideHomeInteractor. get()
 * goes through provideInstance to the static proxy. Each get() asks the module again, and this
 * factory caches nothing.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.HomeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideHomeInteractorFactory implements Factory<HomeInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideHomeInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public HomeInteractor get() {
    return provideInstance(module);
  }

  public static HomeInteractor provideInstance(InteractorModule module) {
    return proxyProvideHomeInteractor(module);
  }

  public static InteractorModule_ProvideHomeInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideHomeInteractorFactory(module);
  }

  public static HomeInteractor proxyProvideHomeInteractor(InteractorModule instance) {
    // The static form lets callers that already hold a module build the value without a factory. A
    // null result throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHomeInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
