/*
 * Declares a per-activity component that injects SearchUserActivity, using bindings from
 * SearchUserModule and from ApplicationComponent, which must be supplied when building.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.SearchUserModule;
import com.evribex.operator.ui.search_user_screen.view.SearchUserActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {SearchUserModule.class}
)
public interface SearchUserComponent {
    void inject(SearchUserActivity searchUserActivity);
}
