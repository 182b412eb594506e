/*
 * Declares the complete-request screen's injector. It is scoped per activity, takes interactors
 * from ApplicationComponent, adds CompleteRequestModule, and its single method fills the
 * activity's injected fields.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.CompleteRequestModule;
import com.evribex.operator.ui.complete_request_screen.view.CompleteRequestActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {CompleteRequestModule.class})
public interface CompleteRequestComponent {

    /**
     * Injects required dependencies into the specified activity.
     *
     * @param completeRequestActivity base instance.
     */
    void inject(CompleteRequestActivity completeRequestActivity);


}
