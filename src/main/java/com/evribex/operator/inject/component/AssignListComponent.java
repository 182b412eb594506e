package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.ui.assign_screen.view.AssignListActivity;

import dagger.Component;

/**
 * Must be given an ApplicationComponent when built; it has no module, so it adds no bindings of
 * its own.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class)
public interface AssignListComponent {

    /**
     * Injects required dependencies into the specified activity.
     *
     * @param assignListActivity base instance.
     */
    void inject(AssignListActivity assignListActivity);

}
