/*
 * Injects HomeActivity's presenter: injectMembers takes a presenter from the stored Provider and
 * sets it through both the BaseGeneralActivity and BaseActivity injection points. create is a
 * static factory that calls the constructor.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenter> presenterProvider) {
    return new HomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each base-class field triggers its own presenterProvider.get() call, so each field gets what
    // the provider returns on that call.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
