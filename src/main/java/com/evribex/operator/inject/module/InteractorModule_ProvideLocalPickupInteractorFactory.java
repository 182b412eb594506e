/*
 * Supplies LocalPickupInteractor from the interactor module, with the module as its only
 * dependency. get() delegates through provideInstance to the proxy method, which calls the module
 * and refuses null. Nothing is stored between calls, so each request invokes the module's method
 * again.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.LocalPickupInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideLocalPickupInteractorFactory implements Factory<LocalPickupInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideLocalPickupInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public LocalPickupInteractor get() {
    return provideInstance(module);
  }

  public static LocalPickupInteractor provideInstance(InteractorModule module) {
    return proxyProvideLocalPickupInteractor(module);
  }

  public static InteractorModule_ProvideLocalPickupInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideLocalPickupInteractorFactory(module);
  }

  public static LocalPickupInteractor proxyProvideLocalPickupInteractor(InteractorModule instance) {
    // A null return from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLocalPickupInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
