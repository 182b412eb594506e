/*
 * Supplies the activity's presenter from a Provider and writes it through both base classes'
 * injection helpers. The constructor and create only store the provider. injectMembers asks it
 * once per helper, so whether both fields share one instance depends on how the provider is
 * scoped.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.AdvancedSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedSettingsActivity_MembersInjector implements MembersInjector<AdvancedSettingsActivity> {
  private final Provider<AdvancedSettingsPresenter> presenterProvider;

  public AdvancedSettingsActivity_MembersInjector(Provider<AdvancedSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdvancedSettingsActivity> create(
      Provider<AdvancedSettingsPresenter> presenterProvider) {
    return new AdvancedSettingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdvancedSettingsActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
