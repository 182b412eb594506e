/*
 * Injects a presenter into an UpdateOperatorActivity of any presenter and view types P and V.
 * injectMembers asks the provider twice and stores one result through the BaseGeneralActivity
 * injector and the other through the BaseActivity injector. Whether both fields end up holding the
 * same object depends on what the provider returns on repeated calls.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.BasePresenter;
import com.evribex.operator.view.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateOperatorActivity_MembersInjector<P extends BasePresenter, V extends BaseView> implements MembersInjector<UpdateOperatorActivity<P, V>> {
  private final Provider<P> presenterProvider;

  public UpdateOperatorActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter, V extends BaseView> MembersInjector<UpdateOperatorActivity<P, V>> create(
      Provider<P> presenterProvider) {
    return new UpdateOperatorActivity_MembersInjector<P, V>(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateOperatorActivity<P, V> instance) {
    // Each get call may yield a separate instance unless the provider hands back the same one
    // every time.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
