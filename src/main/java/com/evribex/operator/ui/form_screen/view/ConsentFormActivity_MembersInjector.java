/*
 * Dagger members injector that hands the consent form activity's presenter to both of its base
 * classes. The factory method and the constructor only store the provider, so no presenter is
 * fetched until injectMembers runs.
 */
package com.evribex.operator.ui.form_screen.view;

import com.evribex.operator.base.BaseActivity_MembersInjector;
import com.evribex.operator.base.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.ui.form_screen.presenter.ConsentFormPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentFormActivity_MembersInjector implements MembersInjector<ConsentFormActivity> {
  private final Provider<ConsentFormPresenter> presenterProvider;

  public ConsentFormActivity_MembersInjector(Provider<ConsentFormPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConsentFormActivity> create(
      Provider<ConsentFormPresenter> presenterProvider) {
    return new ConsentFormActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConsentFormActivity instance) {
    // The provider is asked once for each base class, so whether both fields hold the same
    // presenter depends on the provider's scope.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
