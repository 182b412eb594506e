/*
 * Dagger members injector for BaseGeneralActivity. injectMembers fills the presenter field from
 * the provider, and the static injectPresenter lets subclass injectors set that field directly.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.BaseGeneralPresenter;
import com.evribex.operator.view.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseGeneralActivity_MembersInjector<P extends BaseGeneralPresenter, V extends BaseView> implements MembersInjector<BaseGeneralActivity<P, V>> {
  private final Provider<P> presenterProvider;

  public BaseGeneralActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BaseGeneralPresenter, V extends BaseView> MembersInjector<BaseGeneralActivity<P, V>> create(
      Provider<P> presenterProvider) {
    return new BaseGeneralActivity_MembersInjector<P, V>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseGeneralActivity<P, V> instance) {
    // get() is called once per injection, so each injected activity gets whatever instance the
    // provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends BaseGeneralPresenter, V extends BaseView> void injectPresenter(
      BaseGeneralActivity<P, V> instance, P presenter) {
    // This writes the field that getPresenter() returns; it is not the same field as
    // BaseActivity's own presenter field.
    instance.presenter = presenter;
  }
}
