/*
 * Supplies MailManagementInteractor from the interactor module, with no dependencies other than
 * the module. get() forwards to provideInstance, which calls the proxy method, where the module's
 * provide method runs and a null result is rejected. No result is kept, so each request reaches
 * the module anew.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.MailManagementInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideMailManagementInteractorFactory implements Factory<MailManagementInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideMailManagementInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public MailManagementInteractor get() {
    return provideInstance(module);
  }

  public static MailManagementInteractor provideInstance(InteractorModule module) {
    return proxyProvideMailManagementInteractor(module);
  }

  public static InteractorModule_ProvideMailManagementInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideMailManagementInteractorFactory(module);
  }

  public static MailManagementInteractor proxyProvideMailManagementInteractor(InteractorModule instance) {
    // A null from the module throws NullPointerException with this message rather than being
    // handed out.
    return Preconditions.checkNotNull(instance.provideMailManagementInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
