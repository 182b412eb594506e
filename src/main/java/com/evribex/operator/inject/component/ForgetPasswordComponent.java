/*
 * Declares the per-activity injector for ForgetPasswordActivity, combining ApplicationComponent
 * dependencies with ForgetPasswordModule bindings; an ApplicationComponent must be supplied when
 * it is built.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.ForgetPasswordModule;
import com.evribex.operator.view.activity.ForgetPasswordActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = {ForgetPasswordModule.class}
)
public interface ForgetPasswordComponent {
  void inject(ForgetPasswordActivity forgetPasswordActivity);
}
