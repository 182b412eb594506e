/*
 * Supplies the MailDetailsInteractor binding to Dagger from
 * InteractorModule.provideMailDetailsInteractor. The path is get(), then provideInstance, then the
 * static proxy method. The mail details and media slider presenter factories both take this type
 * through a Provider.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.MailDetailsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideMailDetailsInteractorFactory implements Factory<MailDetailsInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideMailDetailsInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public MailDetailsInteractor get() {
    return provideInstance(module);
  }

  public static MailDetailsInteractor provideInstance(InteractorModule module) {
    return proxyProvideMailDetailsInteractor(module);
  }

  public static InteractorModule_ProvideMailDetailsInteractorFactory create(
      InteractorModule module) {
    return new InteractorModule_ProvideMailDetailsInteractorFactory(module);
  }

  public static MailDetailsInteractor proxyProvideMailDetailsInteractor(
      InteractorModule instance) {
    // Any interactor the module returns is passed through unchanged. A null throws a
    // NullPointerException with this message, so a missing interactor fails here instead of inside
    // a presenter.
    return Preconditions.checkNotNull(instance.provideMailDetailsInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
