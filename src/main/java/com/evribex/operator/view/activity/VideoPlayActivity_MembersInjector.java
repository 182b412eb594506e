/*
 * Sets the VideoPlayPresenter on a VideoPlayActivity through both base-class injectors, asking the
 * provider once for each. Whether the two stored references are the same object depends on what
 * the provider returns on repeated get calls.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.VideoPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayActivity_MembersInjector implements MembersInjector<VideoPlayActivity> {
  private final Provider<VideoPlayPresenter> presenterProvider;

  public VideoPlayActivity_MembersInjector(Provider<VideoPlayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoPlayActivity> create(
      Provider<VideoPlayPresenter> presenterProvider) {
    return new VideoPlayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
