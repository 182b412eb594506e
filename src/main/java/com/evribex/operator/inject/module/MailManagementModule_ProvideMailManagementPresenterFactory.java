/*
 * Creates MailManagementPresenter objects from a MailManagementModule and a
 * MailManagementInteractor provider, both stored at construction and never changed. get() hands
 * them to provideInstance, which resolves the interactor and passes it to
 * proxyProvideMailManagementPresenter. That method calls the module and refuses a null result. It
 * mirrors the assigned mail details factory, which draws on the same interactor type.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.MailManagementInteractor;
import com.evribex.operator.presenter.MailManagementPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MailManagementModule_ProvideMailManagementPresenterFactory implements Factory<MailManagementPresenter> {
  private final MailManagementModule module;

  private final Provider<MailManagementInteractor> mailManagementInteractorProvider;

  public MailManagementModule_ProvideMailManagementPresenterFactory(MailManagementModule module, Provider<MailManagementInteractor> mailManagementInteractorProvider) {
    this.module = module;
    this.mailManagementInteractorProvider = mailManagementInteractorProvider;
  }

  @Override
  public MailManagementPresenter get() {
    return provideInstance(module, mailManagementInteractorProvider);
  }

  public static MailManagementPresenter provideInstance(MailManagementModule module, Provider<MailManagementInteractor> mailManagementInteractorProvider) {
    // The provider is consulted here, once per presenter built; whether the interactor is shared
    // is up to that provider.
    return proxyProvideMailManagementPresenter(module, mailManagementInteractorProvider.get());
  }

  public static MailManagementModule_ProvideMailManagementPresenterFactory create(MailManagementModule module, Provider<MailManagementInteractor> mailManagementInteractorProvider) {
    return new MailManagementModule_ProvideMailManagementPresenterFactory(module, mailManagementInteractorProvider);
  }

  public static MailManagementPresenter proxyProvideMailManagementPresenter(MailManagementModule instance, MailManagementInteractor mailManagementInteractor) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideMailManagementPresenter(mailManagementInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
