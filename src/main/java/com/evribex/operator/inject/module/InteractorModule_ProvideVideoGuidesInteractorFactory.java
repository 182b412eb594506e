/*
 * Supplies VideoGuidesInteractor from the interactor module, with that module as its sole
 * dependency. get() goes through provideInstance to the proxy method, which calls the module and
 * rejects null. No caching occurs in this class, so each call invokes the module's provide method
 * afresh.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.VideoGuidesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideVideoGuidesInteractorFactory implements Factory<VideoGuidesInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideVideoGuidesInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public VideoGuidesInteractor get() {
    return provideInstance(module);
  }

  public static VideoGuidesInteractor provideInstance(InteractorModule module) {
    return proxyProvideVideoGuidesInteractor(module);
  }

  public static InteractorModule_ProvideVideoGuidesInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideVideoGuidesInteractorFactory(module);
  }

  public static VideoGuidesInteractor proxyProvideVideoGuidesInteractor(InteractorModule instance) {
    // A null interactor from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVideoGuidesInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
