/*
 * Produces AdvancedSettingsPresenter objects by drawing an UpdateSettingsInteractor from its
 * provider and passing it to UpdateSettingsModule.provideAdvancedSettingsPresenter. Calls to get()
 * delegate to the static provideInstance, which resolves the interactor and forwards it to
 * proxyProvideAdvancedSettingsPresenter for the module call and the null check.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.UpdateSettingsInteractor;
import com.evribex.operator.presenter.AdvancedSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateSettingsModule_ProvideAdvancedSettingsPresenterFactory implements Factory<AdvancedSettingsPresenter> {
  private final UpdateSettingsModule module;

  /**
   * Kept as a provider so the interactor is resolved at construction time of each presenter rather
   * than of this factory.
   */
  private final Provider<UpdateSettingsInteractor> interactorProvider;

  public UpdateSettingsModule_ProvideAdvancedSettingsPresenterFactory(UpdateSettingsModule module,
      Provider<UpdateSettingsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AdvancedSettingsPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Resolves a new interactor request per call and stores no result, so two get() calls invoke the
   * module method twice.
   */
  public static AdvancedSettingsPresenter provideInstance(UpdateSettingsModule module,
      Provider<UpdateSettingsInteractor> interactorProvider) {
    return proxyProvideAdvancedSettingsPresenter(module, interactorProvider.get());
  }

  /**
   * Just wraps the module and provider; nothing is resolved until a presenter is requested.
   */
  public static UpdateSettingsModule_ProvideAdvancedSettingsPresenterFactory create(
      UpdateSettingsModule module, Provider<UpdateSettingsInteractor> interactorProvider) {
    return new UpdateSettingsModule_ProvideAdvancedSettingsPresenterFactory(module, interactorProvider);
  }

  /**
   * Throws NullPointerException with the given message if provideAdvancedSettingsPresenter returns
   * null, guaranteeing a non-null presenter.
   */
  public static AdvancedSettingsPresenter proxyProvideAdvancedSettingsPresenter(
      UpdateSettingsModule instance, UpdateSettingsInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideAdvancedSettingsPresenter(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
