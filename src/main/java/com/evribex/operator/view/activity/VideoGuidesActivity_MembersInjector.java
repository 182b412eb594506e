/*
 * Sets the VideoGuidesPresenter on a VideoGuidesActivity through both base-class injectors.
 * injectMembers calls the provider separately for each one, so the two stored references are the
 * same object only if the provider returns the same instance every time.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.VideoGuidesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoGuidesActivity_MembersInjector implements MembersInjector<VideoGuidesActivity> {
  private final Provider<VideoGuidesPresenter> presenterProvider;

  public VideoGuidesActivity_MembersInjector(Provider<VideoGuidesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoGuidesActivity> create(
      Provider<VideoGuidesPresenter> presenterProvider) {
    return new VideoGuidesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoGuidesActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
