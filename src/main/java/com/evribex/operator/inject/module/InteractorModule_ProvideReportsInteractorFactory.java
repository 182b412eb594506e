/*
 * Supplies ReportsInteractor from the interactor module and takes nothing besides that module.
 * get() and provideInstance both end in the proxy method, which calls the module and checks for
 * null. No instance is stored, so every request reaches the module's method again.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.ReportsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideReportsInteractorFactory implements Factory<ReportsInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideReportsInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public ReportsInteractor get() {
    return provideInstance(module);
  }

  public static ReportsInteractor provideInstance(InteractorModule module) {
    return proxyProvideReportsInteractor(module);
  }

  public static InteractorModule_ProvideReportsInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideReportsInteractorFactory(module);
  }

  public static ReportsInteractor proxyProvideReportsInteractor(InteractorModule instance) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideReportsInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
