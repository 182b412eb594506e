/*
 * Declares the per-activity injector for LoginActivity, built from ApplicationComponent and
 * LoginModule bindings.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.LoginModule;
import com.evribex.operator.view.activity.LoginActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = {LoginModule.class}
)
public interface LoginComponent {
  void inject(LoginActivity loginActivity);
}
