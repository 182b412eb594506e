/*
 * Binds VideoGuidesPresenter to a new VideoGuidesPresenterImpl wrapped around the
 * VideoGuidesInteractor the graph provides.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.model.interactor.VideoGuidesInteractor;
import com.evribex.operator.presenter.VideoGuidesPresenter;
import com.evribex.operator.presenter.VideoGuidesPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoGuidesModule {

    @PerActivity
    @Provides
    VideoGuidesPresenter provideVideoGuidesPresenter(VideoGuidesInteractor interactor) {
        return new VideoGuidesPresenterImpl(interactor);

    }
}
