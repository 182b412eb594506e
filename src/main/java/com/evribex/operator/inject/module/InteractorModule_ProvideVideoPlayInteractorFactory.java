/*
 * Supplies VideoPlayInteractor from the interactor module and needs nothing else. get() forwards
 * to provideInstance and on to the proxy method, which calls the module and refuses a null result.
 * Because this class stores nothing, every request reaches the module's method again.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.VideoPlayInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideVideoPlayInteractorFactory implements Factory<VideoPlayInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideVideoPlayInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public VideoPlayInteractor get() {
    return provideInstance(module);
  }

  public static VideoPlayInteractor provideInstance(InteractorModule module) {
    return proxyProvideVideoPlayInteractor(module);
  }

  public static InteractorModule_ProvideVideoPlayInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideVideoPlayInteractorFactory(module);
  }

  public static VideoPlayInteractor proxyProvideVideoPlayInteractor(InteractorModule instance) {
    // If the module returns null, this throws NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(instance.provideVideoPlayInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
