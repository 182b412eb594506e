/*
 * Supplies the SearchUserInteractor binding to Dagger from
 * InteractorModule.provideSearchUserInteractor. get() delegates to provideInstance, which
 * delegates to the static proxy. The module is the only state, held from construction.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.SearchUserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideSearchUserInteractorFactory implements Factory<SearchUserInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideSearchUserInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public SearchUserInteractor get() {
    return provideInstance(module);
  }

  public static SearchUserInteractor provideInstance(InteractorModule module) {
    return proxyProvideSearchUserInteractor(module);
  }

  public static InteractorModule_ProvideSearchUserInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideSearchUserInteractorFactory(module);
  }

  public static SearchUserInteractor proxyProvideSearchUserInteractor(InteractorModule instance) {
    // Calls the module once for each request. A null return throws a NullPointerException with the
    // given message instead of being handed on.
    return Preconditions.checkNotNull(instance.provideSearchUserInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
