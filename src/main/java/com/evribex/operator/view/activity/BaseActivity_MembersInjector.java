/*
 * Dagger members injector for the generic BaseActivity. It fills the presenter field of
 * BaseActivity and the one it hides in BaseGeneralActivity from a single provider.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.BasePresenter;
import com.evribex.operator.view.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends BasePresenter, V extends BaseView, C> implements MembersInjector<BaseActivity<P, V, C>> {
  private final Provider<P> presenterProvider;

  public BaseActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter, V extends BaseView, C> MembersInjector<BaseActivity<P, V, C>> create(
      Provider<P> presenterProvider) {
    return new BaseActivity_MembersInjector<P, V, C>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P, V, C> instance) {
    // Each get() call is separate, so the two fields hold the same presenter only if the provider
    // returns one instance each time.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that the injectors of concrete subclasses can set the BaseActivity field directly.
   */
  public static <P extends BasePresenter, V extends BaseView, C> void injectPresenter(
      BaseActivity<P, V, C> instance, P presenter) {
    instance.presenter = presenter;
  }
}
