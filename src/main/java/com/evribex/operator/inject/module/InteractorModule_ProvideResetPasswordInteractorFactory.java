/*
 * Supplies ResetPasswordInteractor from the interactor module, with only the module as a
 * dependency. get() routes through provideInstance to the proxy method, which calls the module and
 * rejects a null result. This class keeps no instance between calls, so each get() invokes the
 * module again.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.ResetPasswordInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideResetPasswordInteractorFactory implements Factory<ResetPasswordInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideResetPasswordInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public ResetPasswordInteractor get() {
    return provideInstance(module);
  }

  public static ResetPasswordInteractor provideInstance(InteractorModule module) {
    return proxyProvideResetPasswordInteractor(module);
  }

  public static InteractorModule_ProvideResetPasswordInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideResetPasswordInteractorFactory(module);
  }

  public static ResetPasswordInteractor proxyProvideResetPasswordInteractor(InteractorModule instance) {
    // A null from the module makes this throw NullPointerException carrying the given message.
    return Preconditions.checkNotNull(instance.provideResetPasswordInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
