/*
 * A Dagger members injector that fills the presenter fields of a CompleteRequestActivity. It holds
 * a Provider of CompleteRequestPresenter, and injectMembers passes a presenter to the injectors of
 * both base activity classes.
 */
package com.evribex.operator.ui.complete_request_screen.view;

import com.evribex.operator.base.BaseActivity_MembersInjector;
import com.evribex.operator.base.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.ui.complete_request_screen.presenter.CompleteRequestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteRequestActivity_MembersInjector implements MembersInjector<CompleteRequestActivity> {
  private final Provider<CompleteRequestPresenter> presenterProvider;

  public CompleteRequestActivity_MembersInjector(
      Provider<CompleteRequestPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory that is the same as calling the constructor with the given provider.
   */
  public static MembersInjector<CompleteRequestActivity> create(
      Provider<CompleteRequestPresenter> presenterProvider) {
    return new CompleteRequestActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompleteRequestActivity instance) {
    // get() is called once for each base class. Whether both receive the same presenter depends on
    // how the provider is scoped.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
