/*
 * Supplies ImageInteractor from the interactor module and needs nothing besides that module. get()
 * and provideInstance both reach the proxy method, which calls the module and checks the result
 * for null. No instance is cached by this class, so every call reaches the module.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.ImageInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideImageInteractorFactory implements Factory<ImageInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideImageInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public ImageInteractor get() {
    return provideInstance(module);
  }

  public static ImageInteractor provideInstance(InteractorModule module) {
    return proxyProvideImageInteractor(module);
  }

  public static InteractorModule_ProvideImageInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideImageInteractorFactory(module);
  }

  public static ImageInteractor proxyProvideImageInteractor(InteractorModule instance) {
    // A null interactor from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideImageInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
