/*
 * Supplies the CustomerRequestsInteractor binding to Dagger by calling
 * InteractorModule.provideCustomerRequestsInteractor. get() passes the stored module through
 * provideInstance to the static proxy method, which makes the module call and rejects a null
 * result. The constructor and create() only keep the module, so no interactor exists until get()
 * runs.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.CustomerRequestsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideCustomerRequestsInteractorFactory implements Factory<CustomerRequestsInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideCustomerRequestsInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public CustomerRequestsInteractor get() {
    return provideInstance(module);
  }

  public static CustomerRequestsInteractor provideInstance(InteractorModule module) {
    return proxyProvideCustomerRequestsInteractor(module);
  }

  public static InteractorModule_ProvideCustomerRequestsInteractorFactory create(
      InteractorModule module) {
    return new InteractorModule_ProvideCustomerRequestsInteractorFactory(module);
  }

  public static CustomerRequestsInteractor proxyProvideCustomerRequestsInteractor(
      InteractorModule instance) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCustomerRequestsInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
