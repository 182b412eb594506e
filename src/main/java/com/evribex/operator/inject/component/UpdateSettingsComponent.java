/*
 * Declares the injector for the advanced and mailbox settings activities;
 * DaggerUpdateSettingsComponent implements it and gives each activity a memoized presenter built
 * from ApplicationComponent and UpdateSettingsModule.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.UpdateSettingsModule;
import com.evribex.operator.view.activity.AdvancedSettingsActivity;
import com.evribex.operator.view.activity.MailboxSettingsActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = {UpdateSettingsModule.class}
)
public interface UpdateSettingsComponent {
  void inject(AdvancedSettingsActivity advancedSettingsActivity);

  void inject(MailboxSettingsActivity mailboxSettingsActivity);
}
