/*
 * Declares a per-activity injector shared by the mail management and assigned mail details
 * activities, using ApplicationComponent and MailManagementModule; scoped objects are shared only
 * within one component instance.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.MailManagementModule;
import com.evribex.operator.view.activity.AssignedMailDetailsActivity;
import com.evribex.operator.view.activity.MailManagementActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = {MailManagementModule.class}
)
public interface MailManagementComponent {

  void inject(MailManagementActivity mailManagementActivity);

  void inject(AssignedMailDetailsActivity assignedMailDetailsActivity);
}
