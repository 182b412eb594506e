/*
 * Declares one per-activity injector for the account, change-password, operators list and operator
 * edit activities, drawing on ApplicationComponent and OperatorModule.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.OperatorModule;
import com.evribex.operator.view.activity.ChangePasswordActivity;
import com.evribex.operator.view.activity.EditOperatorActivity;
import com.evribex.operator.view.activity.MyAccountActivity;
import com.evribex.operator.view.activity.OperatorsActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = {OperatorModule.class}
)
public interface OperatorComponent {
  // Each overload fills one activity type, and @PerActivity objects are reused only across calls
  // on the same component instance.
  void inject(MyAccountActivity myAccountActivity);

  void inject(ChangePasswordActivity changePasswordActivity);

  void inject(OperatorsActivity operatorsActivity);

  void inject(EditOperatorActivity editOperatorActivity);
}
