/*
 * Supplies the presenter to an AssignListActivity. injectMembers hands a presenter to both the
 * BaseGeneralActivity and BaseActivity injection points, in that order.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.AssignListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignListActivity_MembersInjector implements MembersInjector<AssignListActivity> {
  private final Provider<AssignListPresenter> presenterProvider;

  public AssignListActivity_MembersInjector(Provider<AssignListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssignListActivity> create(
      Provider<AssignListPresenter> presenterProvider) {
    return new AssignListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssignListActivity instance) {
    // get() is called once for each base class, so each receives whatever instance the provider
    // returns on that call.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
