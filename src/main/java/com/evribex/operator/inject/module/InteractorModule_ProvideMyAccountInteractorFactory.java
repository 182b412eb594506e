/*
 * Supplies OperatorInteractor from the interactor module through its provideMyAccountInteractor
 * method. The module is its only dependency. get() passes through provideInstance to the proxy
 * method, which calls the module and refuses null. Nothing is cached here, so each call invokes
 * the module.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.OperatorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideMyAccountInteractorFactory implements Factory<OperatorInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideMyAccountInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public OperatorInteractor get() {
    return provideInstance(module);
  }

  public static OperatorInteractor provideInstance(InteractorModule module) {
    return proxyProvideMyAccountInteractor(module);
  }

  public static InteractorModule_ProvideMyAccountInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideMyAccountInteractorFactory(module);
  }

  public static OperatorInteractor proxyProvideMyAccountInteractor(InteractorModule instance) {
    // A null result causes NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideMyAccountInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
