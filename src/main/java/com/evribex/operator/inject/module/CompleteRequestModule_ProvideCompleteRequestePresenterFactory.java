/*
 * Exposes the module's presenter method as a Provider so the graph can request a
 * CompleteRequestPresenter when needed. The constructor or create captures the module and an
 * interactor provider. get passes both to provideInstance, which pulls an interactor and hands it
 * to proxyProvideCompleteRequestePresenter. That method calls the module and rejects a null
 * result. The static methods let callers build a presenter without holding a factory instance.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.CompleteRequestInteractor;
import com.evribex.operator.ui.complete_request_screen.presenter.CompleteRequestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteRequestModule_ProvideCompleteRequestePresenterFactory implements Factory<CompleteRequestPresenter> {
  private final CompleteRequestModule module;

  private final Provider<CompleteRequestInteractor> completeRequestInteractorProvider;

  public CompleteRequestModule_ProvideCompleteRequestePresenterFactory(
      CompleteRequestModule module,
      Provider<CompleteRequestInteractor> completeRequestInteractorProvider) {
    this.module = module;
    this.completeRequestInteractorProvider = completeRequestInteractorProvider;
  }

  @Override
  public CompleteRequestPresenter get() {
    // The factory stores no instance, so each get call builds a new presenter.
    return provideInstance(module, completeRequestInteractorProvider);
  }

  public static CompleteRequestPresenter provideInstance(
      CompleteRequestModule module,
      Provider<CompleteRequestInteractor> completeRequestInteractorProvider) {
    // The provider is asked again on every call, so whether presenters share one interactor
    // depends on how that provider is scoped.
    return proxyProvideCompleteRequestePresenter(module, completeRequestInteractorProvider.get());
  }

  public static CompleteRequestModule_ProvideCompleteRequestePresenterFactory create(
      CompleteRequestModule module,
      Provider<CompleteRequestInteractor> completeRequestInteractorProvider) {
    return new CompleteRequestModule_ProvideCompleteRequestePresenterFactory(module, completeRequestInteractorProvider);
  }

  public static CompleteRequestPresenter proxyProvideCompleteRequestePresenter(
      CompleteRequestModule instance, CompleteRequestInteractor completeRequestInteractor) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // the null never reaches an injected field.
    return Preconditions.checkNotNull(
        instance.provideCompleteRequestePresenter(completeRequestInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
