/*
 * Declares the per-activity injector for OperationsActivity, fed by ApplicationComponent and
 * OperationsModule bindings.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.OperationsModule;
import com.evribex.operator.view.activity.OperationsActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = {OperationsModule.class}
)
public interface OperationsComponent {
  void inject(OperationsActivity operationsActivity);
}
