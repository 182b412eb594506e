package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.ui.confirm_assign_screen.view.ConfirmAssignActivity;

import dagger.Component;

/**
 * Depends only on ApplicationComponent and has no module; its inject method sets no fields.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class)
public interface ConfirmAssignComponent {

    /**
     * Injects required dependencies into the specified activity.
     *
     * @param confirmAssignActivity base instance.
     */
    void inject(ConfirmAssignActivity confirmAssignActivity);

}
