/*
 * Produces MailboxSettingsPresenter objects by taking an UpdateSettingsInteractor from its
 * provider and passing it to UpdateSettingsModule.provideMailboxSettingsPresenter. Calls to get()
 * route through provideInstance into proxyProvideMailboxSettingsPresenter, which performs the
 * module call and rejects a null result.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.UpdateSettingsInteractor;
import com.evribex.operator.presenter.MailboxSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateSettingsModule_ProvideMailboxSettingsPresenterFactory implements Factory<MailboxSettingsPresenter> {
  private final UpdateSettingsModule module;

  /**
   * Queried once per presenter built, not once per factory.
   */
  private final Provider<UpdateSettingsInteractor> interactorProvider;

  public UpdateSettingsModule_ProvideMailboxSettingsPresenterFactory(UpdateSettingsModule module,
      Provider<UpdateSettingsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MailboxSettingsPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Requests an interactor on every call and holds no presenter, so each get() triggers the module
   * method again.
   */
  public static MailboxSettingsPresenter provideInstance(UpdateSettingsModule module,
      Provider<UpdateSettingsInteractor> interactorProvider) {
    return proxyProvideMailboxSettingsPresenter(module, interactorProvider.get());
  }

  /**
   * Only stores its arguments in a new factory; no interactor is resolved here.
   */
  public static UpdateSettingsModule_ProvideMailboxSettingsPresenterFactory create(
      UpdateSettingsModule module, Provider<UpdateSettingsInteractor> interactorProvider) {
    return new UpdateSettingsModule_ProvideMailboxSettingsPresenterFactory(module, interactorProvider);
  }

  public static MailboxSettingsPresenter proxyProvideMailboxSettingsPresenter(
      UpdateSettingsModule instance, UpdateSettingsInteractor interactor) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, since the binding is not declared @Nullable.
    return Preconditions.checkNotNull(
        instance.provideMailboxSettingsPresenter(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
