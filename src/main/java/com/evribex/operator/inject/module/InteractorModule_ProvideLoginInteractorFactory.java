/*
 * Supplies LoginInteractor from the interactor module; apart from that module the factory takes no
 * dependencies. get() runs through provideInstance to the proxy method, which invokes the module
 * and rejects null. This class caches nothing, so each get() calls the module again.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.LoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideLoginInteractorFactory implements Factory<LoginInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideLoginInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public LoginInteractor get() {
    return provideInstance(module);
  }

  public static LoginInteractor provideInstance(InteractorModule module) {
    return proxyProvideLoginInteractor(module);
  }

  public static InteractorModule_ProvideLoginInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideLoginInteractorFactory(module);
  }

  public static LoginInteractor proxyProvideLoginInteractor(InteractorModule instance) {
    // If the module yields null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideLoginInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
