/*
 * Dagger members injector that fills in the presenter of the assigned-mail details screen. It
 * writes the provided presenter into the two presenter fields that the activity inherits, one
 * declared in each base activity class.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.AssignedMailDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignedMailDetailsActivity_MembersInjector implements MembersInjector<AssignedMailDetailsActivity> {
  private final Provider<AssignedMailDetailsPresenter> presenterProvider;

  public AssignedMailDetailsActivity_MembersInjector(
      Provider<AssignedMailDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssignedMailDetailsActivity> create(
      Provider<AssignedMailDetailsPresenter> presenterProvider) {
    return new AssignedMailDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssignedMailDetailsActivity instance) {
    // Both inherited fields must be set: BaseActivity.onCreate reads its own field, while
    // getPresenter() returns the BaseGeneralActivity field. Each get() call is separate, so both
    // fields hold one object only if the provider returns the same instance each time.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
