/*
 * Dagger members injector for the confirmation activity. It keeps a presenter provider and, when
 * injectMembers runs, writes a presenter into the presenter field of each of the two base activity
 * classes.
 */
package com.evribex.operator.ui.form_screen.view;

import com.evribex.operator.base.BaseActivity_MembersInjector;
import com.evribex.operator.base.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.ui.form_screen.presenter.ConsentFormConfirmationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentFormConfirmationActivity_MembersInjector implements MembersInjector<ConsentFormConfirmationActivity> {
  private final Provider<ConsentFormConfirmationPresenter> presenterProvider;

  public ConsentFormConfirmationActivity_MembersInjector(
      Provider<ConsentFormConfirmationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConsentFormConfirmationActivity> create(
      Provider<ConsentFormConfirmationPresenter> presenterProvider) {
    return new ConsentFormConfirmationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConsentFormConfirmationActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each base class gets its own get() call, general base first; whether both receive one shared
    // instance depends on the provider's scope.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
