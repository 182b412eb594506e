/*
 * Yields AssignedMailDetailsPresenter objects by running
 * MailManagementModule.provideAssignedMailDetailsPresenter with an interactor drawn from the
 * stored provider. The path is get() to provideInstance to
 * proxyProvideAssignedMailDetailsPresenter, with the null check last. The static forms take the
 * module and provider as arguments, so the chain can run without a factory instance, and create()
 * just calls the constructor.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.MailManagementInteractor;
import com.evribex.operator.presenter.AssignedMailDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MailManagementModule_ProvideAssignedMailDetailsPresenterFactory implements Factory<AssignedMailDetailsPresenter> {
  private final MailManagementModule module;

  /**
   * Kept as a provider so each presenter build asks it for an interactor; the factory never holds
   * an interactor itself.
   */
  private final Provider<MailManagementInteractor> mailManagementInteractorProvider;

  public MailManagementModule_ProvideAssignedMailDetailsPresenterFactory(MailManagementModule module, Provider<MailManagementInteractor> mailManagementInteractorProvider) {
    this.module = module;
    this.mailManagementInteractorProvider = mailManagementInteractorProvider;
  }

  @Override
  public AssignedMailDetailsPresenter get() {
    return provideInstance(module, mailManagementInteractorProvider);
  }

  public static AssignedMailDetailsPresenter provideInstance(MailManagementModule module, Provider<MailManagementInteractor> mailManagementInteractorProvider) {
    return proxyProvideAssignedMailDetailsPresenter(module, mailManagementInteractorProvider.get());
  }

  public static MailManagementModule_ProvideAssignedMailDetailsPresenterFactory create(MailManagementModule module, Provider<MailManagementInteractor> mailManagementInteractorProvider) {
    return new MailManagementModule_ProvideAssignedMailDetailsPresenterFactory(module, mailManagementInteractorProvider);
  }

  public static AssignedMailDetailsPresenter proxyProvideAssignedMailDetailsPresenter(MailManagementModule instance, MailManagementInteractor mailManagementInteractor) {
    // A null from the module method raises a NullPointerException carrying this message instead of
    // handing null to the caller.
    return Preconditions.checkNotNull(instance.provideAssignedMailDetailsPresenter(mailManagementInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
