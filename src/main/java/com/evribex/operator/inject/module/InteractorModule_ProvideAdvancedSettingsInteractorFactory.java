/*
 * Supplies the interactor module's UpdateSettingsInteractor, which the module exposes through its
 * provideAdvancedSettingsInteractor method. The factory has no dependencies besides the module.
 * get() and provideInstance both end in the proxy method, which calls the module and rejects null.
 * Scoping is not applied here, so each call reaches the module again.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.UpdateSettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideAdvancedSettingsInteractorFactory implements Factory<UpdateSettingsInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideAdvancedSettingsInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public UpdateSettingsInteractor get() {
    return provideInstance(module);
  }

  public static UpdateSettingsInteractor provideInstance(InteractorModule module) {
    return proxyProvideAdvancedSettingsInteractor(module);
  }

  public static InteractorModule_ProvideAdvancedSettingsInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideAdvancedSettingsInteractorFactory(module);
  }

  public static UpdateSettingsInteractor proxyProvideAdvancedSettingsInteractor(InteractorModule instance) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAdvancedSettingsInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
