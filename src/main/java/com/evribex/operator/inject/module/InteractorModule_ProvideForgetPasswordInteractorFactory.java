/*
 * Supplies ForgetPasswordInteractor from the interactor module, taking no dependencies apart from
 * the module itself. get() goes through provideInstance to the proxy method, which calls the
 * module and rejects a null result. No caching happens here, so repeated get() calls invoke the
 * module each time.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.ForgetPasswordInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideForgetPasswordInteractorFactory implements Factory<ForgetPasswordInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideForgetPasswordInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordInteractor get() {
    return provideInstance(module);
  }

  public static ForgetPasswordInteractor provideInstance(InteractorModule module) {
    return proxyProvideForgetPasswordInteractor(module);
  }

  public static InteractorModule_ProvideForgetPasswordInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideForgetPasswordInteractorFactory(module);
  }

  public static ForgetPasswordInteractor proxyProvideForgetPasswordInteractor(InteractorModule instance) {
    // If the module returns null, this throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideForgetPasswordInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
