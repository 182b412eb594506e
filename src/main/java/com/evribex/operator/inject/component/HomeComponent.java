/*
 * Declares a per-activity component that injects HomeActivity, using bindings from HomeModule and
 * from ApplicationComponent, which must be supplied.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.HomeModule;
import com.evribex.operator.ui.home_screen.view.HomeActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {HomeModule.class}
)
public interface HomeComponent {

    void inject(HomeActivity homeActivity);
}
