/*
 * Declares a per-activity component that injects MediaSliderActivity, using bindings from
 * MediaSliderModule and from ApplicationComponent, which must be supplied when building.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.MediaSliderModule;
import com.evribex.operator.ui.media_slider_screen.view.MediaSliderActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {MediaSliderModule.class}
)
public interface MediaSliderComponent {
    void inject(MediaSliderActivity mediaSliderActivity);
}
