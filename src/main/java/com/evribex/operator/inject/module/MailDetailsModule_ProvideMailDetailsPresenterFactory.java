/*
 * Builds MailDetailsPresenter instances by resolving two interactor Providers and passing the
 * results to MailDetailsModule.provideMailDetailsPresenter. The path runs from get() to
 * provideInstance, which resolves the dependencies, and then to the static proxy, which calls the
 * module and checks the result for null. The module and both Providers are fixed at construction,
 * and every get() resolves both Providers afresh.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.AssignListInteractor;
import com.evribex.operator.data.interactor.MailDetailsInteractor;
import com.evribex.operator.ui.mail_details_screen.presenter.MailDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MailDetailsModule_ProvideMailDetailsPresenterFactory implements Factory<MailDetailsPresenter> {
  private final MailDetailsModule module;

  /**
   * Resolved on each get() call, not at construction, so the interactor is only obtained when a
   * presenter is actually requested.
   */
  private final Provider<MailDetailsInteractor> mailDetailsInteractorProvider;

  /**
   * Supplies the second presenter argument. Its get() runs after the mail details Provider,
   * because Java evaluates arguments from left to right.
   */
  private final Provider<AssignListInteractor> assignListInteractorProvider;

  public MailDetailsModule_ProvideMailDetailsPresenterFactory(MailDetailsModule module,
      Provider<MailDetailsInteractor> mailDetailsInteractorProvider,
      Provider<AssignListInteractor> assignListInteractorProvider) {
    this.module = module;
    this.mailDetailsInteractorProvider = mailDetailsInteractorProvider;
    this.assignListInteractorProvider = assignListInteractorProvider;
  }

  @Override
  public MailDetailsPresenter get() {
    return provideInstance(module, mailDetailsInteractorProvider, assignListInteractorProvider);
  }

  /**
   * If either Provider.get() throws, the module method is never reached and no presenter is built.
   */
  public static MailDetailsPresenter provideInstance(MailDetailsModule module,
      Provider<MailDetailsInteractor> mailDetailsInteractorProvider,
      Provider<AssignListInteractor> assignListInteractorProvider) {
    return proxyProvideMailDetailsPresenter(module, mailDetailsInteractorProvider.get(), assignListInteractorProvider.get());
  }

  public static MailDetailsModule_ProvideMailDetailsPresenterFactory create(
      MailDetailsModule module, Provider<MailDetailsInteractor> mailDetailsInteractorProvider,
      Provider<AssignListInteractor> assignListInteractorProvider) {
    return new MailDetailsModule_ProvideMailDetailsPresenterFactory(module, mailDetailsInteractorProvider, assignListInteractorProvider);
  }

  public static MailDetailsPresenter proxyProvideMailDetailsPresenter(MailDetailsModule instance,
      MailDetailsInteractor interactor, AssignListInteractor assignListInteractor) {
    // Arguments are passed to the module in the same order as the presenter constructor. A null
    // presenter throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMailDetailsPresenter(interactor, assignListInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
