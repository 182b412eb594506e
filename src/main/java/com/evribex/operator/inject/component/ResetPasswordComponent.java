/*
 * Declares the per-activity injector for ResetPasswordActivity, combining ApplicationComponent
 * dependencies with ResetPasswordModule.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.ResetPasswordModule;
import com.evribex.operator.view.activity.ResetPasswordActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = {ResetPasswordModule.class}
)
public interface ResetPasswordComponent {
  void inject(ResetPasswordActivity resetPasswordActivity);
}
