/*
 * Declares one per-activity injector that serves the local pickup, items and customers activities,
 * drawing on ApplicationComponent and LocalPickupModule.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.LocalPickupModule;
import com.evribex.operator.view.activity.LocalPickupActivity;
import com.evribex.operator.view.activity.LocalPickupCustomersActivity;
import com.evribex.operator.view.activity.LocalPickupItemsActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = {LocalPickupModule.class}
)
public interface LocalPickupComponent {
  // @PerActivity bindings are shared per component instance, so the three activities share them
  // only when one instance injects them all.
  void inject(LocalPickupActivity localPickupActivity);

  void inject(LocalPickupItemsActivity localPickupItemsActivity);

  void inject(LocalPickupCustomersActivity localPickupCustomersActivity);
}
