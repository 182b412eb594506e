/*
 * Declares the injector for VideoPlayActivity, which DaggerVideoPlayComponent implements using
 * ApplicationComponent and VideoPlayModule.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.VideoPlayModule;
import com.evribex.operator.view.activity.VideoPlayActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = {VideoPlayModule.class}
)
public interface VideoPlayComponent {
  void inject(VideoPlayActivity videoPlayActivity);
}
