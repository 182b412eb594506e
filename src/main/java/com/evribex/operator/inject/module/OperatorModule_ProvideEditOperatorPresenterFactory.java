/*
 * Creates EditOperatorPresenter objects from an OperatorModule and a provider of
 * OperatorInteractor. The call chain runs from get() to provideInstance to
 * proxyProvideEditOperatorPresenter. The interactor is resolved first, then the module method
 * runs, then its result is checked for null. create() only calls the constructor.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.OperatorInteractor;
import com.evribex.operator.presenter.EditOperatorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperatorModule_ProvideEditOperatorPresenterFactory implements Factory<EditOperatorPresenter> {
  private final OperatorModule module;

  private final Provider<OperatorInteractor> interactorProvider;

  public OperatorModule_ProvideEditOperatorPresenterFactory(OperatorModule module, Provider<OperatorInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditOperatorPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  public static EditOperatorPresenter provideInstance(OperatorModule module, Provider<OperatorInteractor> interactorProvider) {
    // An exception from the provider stops here, before the module method runs.
    return proxyProvideEditOperatorPresenter(module, interactorProvider.get());
  }

  public static OperatorModule_ProvideEditOperatorPresenterFactory create(OperatorModule module,
      Provider<OperatorInteractor> interactorProvider) {
    return new OperatorModule_ProvideEditOperatorPresenterFactory(module, interactorProvider);
  }

  public static EditOperatorPresenter proxyProvideEditOperatorPresenter(OperatorModule instance, OperatorInteractor interactor) {
    // Rejects a null result with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideEditOperatorPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
