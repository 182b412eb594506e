/*
 * Declares the per-activity injector for SearchMailActivity, using ApplicationComponent and
 * ReportsModule bindings.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.ReportsModule;
import com.evribex.operator.view.activity.SearchMailActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = {ReportsModule.class}
)
public interface ReportsComponent {
  void inject(SearchMailActivity searchMailActivity);
}
