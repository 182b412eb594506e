/*
 * Injects ForgetPasswordActivity's presenter: the injector keeps a Provider, and injectMembers
 * passes a presenter to both the BaseGeneralActivity and BaseActivity presenter injection points.
 * The static create factory does the same as calling the constructor.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordPresenter> presenterProvider;

  public ForgetPasswordActivity_MembersInjector(Provider<ForgetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordPresenter> presenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // presenterProvider.get() is called once per base-class field, so each field gets whatever the
    // provider returns on its own call.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
