/*
 * Supplies an EditOperatorActivity with its EditOperatorPresenter by handing a provider's result
 * to the presenter fields of two base activity classes.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.EditOperatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditOperatorActivity_MembersInjector implements MembersInjector<EditOperatorActivity> {
  private final Provider<EditOperatorPresenter> presenterProvider;

  public EditOperatorActivity_MembersInjector(Provider<EditOperatorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditOperatorActivity> create(
      Provider<EditOperatorPresenter> presenterProvider) {
    return new EditOperatorActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditOperatorActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // get is called once per field, so both fields hold the same object only if the provider
    // returns the same one each time.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
