/*
 * Declares the injector for VideoGuidesActivity, which DaggerVideoGuidesComponent implements from
 * ApplicationComponent and VideoGuidesModule.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.VideoGuidesModule;
import com.evribex.operator.view.activity.VideoGuidesActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = {VideoGuidesModule.class}
)
public interface VideoGuidesComponent {
  void inject(VideoGuidesActivity videoGuidesActivity);
}
