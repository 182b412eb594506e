/*
 * Exposes InteractorModule's CustomersInteractor method as a Provider that needs only the module.
 * get runs provideInstance and then proxyProvideCustomerInteractor, which calls the module and
 * rejects null.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.CustomersInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideCustomerInteractorFactory implements Factory<CustomersInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideCustomerInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public CustomersInteractor get() {
    // The binding is unscoped, so every get call creates a new CustomersInteractorImpl, and each
    // consumer gets its own instance.
    return provideInstance(module);
  }

  public static CustomersInteractor provideInstance(InteractorModule module) {
    return proxyProvideCustomerInteractor(module);
  }

  public static InteractorModule_ProvideCustomerInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideCustomerInteractorFactory(module);
  }

  public static CustomersInteractor proxyProvideCustomerInteractor(InteractorModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideCustomerInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
