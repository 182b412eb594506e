/*
 * Exposes InteractorModule's assign-list interactor method as a Provider. The binding has no
 * dependencies, so the factory holds only the module. get goes through provideInstance to
 * proxyProvideAssignListInteractor, which calls the module and rejects a null return.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.AssignListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideAssignListInteractorFactory implements Factory<AssignListInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideAssignListInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public AssignListInteractor get() {
    // Each call builds a new interactor; keeping one instance under @Singleton happens outside
    // this factory.
    return provideInstance(module);
  }

  public static AssignListInteractor provideInstance(InteractorModule module) {
    return proxyProvideAssignListInteractor(module);
  }

  public static InteractorModule_ProvideAssignListInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideAssignListInteractorFactory(module);
  }

  public static AssignListInteractor proxyProvideAssignListInteractor(
      InteractorModule instance) {
    // A null interactor throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAssignListInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
