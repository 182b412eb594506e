/*
 * Dagger members injector that fills both presenter fields of MailDetailsActivity from one
 * Provider, through the generated injectors of its two base activity classes.
 */
package com.evribex.operator.ui.mail_details_screen.view;

import com.evribex.operator.base.BaseActivity_MembersInjector;
import com.evribex.operator.base.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.ui.mail_details_screen.presenter.MailDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailDetailsActivity_MembersInjector implements MembersInjector<MailDetailsActivity> {
  private final Provider<MailDetailsPresenter> presenterProvider;

  public MailDetailsActivity_MembersInjector(Provider<MailDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MailDetailsActivity> create(
      Provider<MailDetailsPresenter> presenterProvider) {
    return new MailDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MailDetailsActivity instance) {
    // get() is called once for each base class, so the two fields hold the same object only if the
    // provider returns a shared instance; BaseGeneralActivity's field is set first.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
