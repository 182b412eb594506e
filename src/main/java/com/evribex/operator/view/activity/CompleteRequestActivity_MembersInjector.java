/*
 * Injects a CompleteRequestActivity's presenter fields from a Provider supplied through create or
 * the constructor, setting the presenter through the injectors of both base classes.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.CompleteRequestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteRequestActivity_MembersInjector implements MembersInjector<CompleteRequestActivity> {
  private final Provider<CompleteRequestPresenter> presenterProvider;

  public CompleteRequestActivity_MembersInjector(
      Provider<CompleteRequestPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteRequestActivity> create(
      Provider<CompleteRequestPresenter> presenterProvider) {
    return new CompleteRequestActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompleteRequestActivity instance) {
    // get() runs once per injection, so whether both fields hold one presenter depends on whether
    // the provider returns the same instance each time.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
