/*
 * Supplies AssignListPresenter instances to the injection graph. get() hands the stored module and
 * interactor provider to provideInstance, which pulls one interactor and passes it to
 * proxyProvideAssignListPresenter. That method calls the module's provide method and rejects a
 * null result. The static methods let callers run the same path without holding a factory.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.AssignListInteractor;
import com.evribex.operator.presenter.AssignListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssignListModule_ProvideAssignListPresenterFactory implements Factory<AssignListPresenter> {
  private final AssignListModule module;

  /**
   * Queried lazily, only when a presenter is actually requested, not at construction.
   */
  private final Provider<AssignListInteractor> assignListInteractorProvider;

  public AssignListModule_ProvideAssignListPresenterFactory(
      AssignListModule module,
      Provider<AssignListInteractor> assignListInteractorProvider) {
    this.module = module;
    this.assignListInteractorProvider = assignListInteractorProvider;
  }

  @Override
  public AssignListPresenter get() {
    return provideInstance(module, assignListInteractorProvider);
  }

  public static AssignListPresenter provideInstance(AssignListModule module, Provider<AssignListInteractor> assignListInteractorProvider) {
    // Each call asks the provider again, so whether presenters share an interactor depends on how
    // that provider is scoped.
    return proxyProvideAssignListPresenter(module, assignListInteractorProvider.get());
  }

  public static AssignListModule_ProvideAssignListPresenterFactory create(AssignListModule module, Provider<AssignListInteractor> assignListInteractorProvider) {
    return new AssignListModule_ProvideAssignListPresenterFactory(module, assignListInteractorProvider);
  }

  public static AssignListPresenter proxyProvideAssignListPresenter(AssignListModule instance, AssignListInteractor assignListInteractor) {
    // A null from the module throws NullPointerException with this message rather than entering
    // the graph.
    return Preconditions.checkNotNull(instance.provideAssignListPresenter(assignListInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
