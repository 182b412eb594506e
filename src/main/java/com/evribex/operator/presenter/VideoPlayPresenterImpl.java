/*
 * Reads a parcelable VideoGuide from the launching Intent and, when one is found, sets the view's
 * title and starts playback of its URL.
 */
package com.evribex.operator.presenter;

import android.content.Intent;

import com.evribex.operator.model.interactor.VideoPlayInteractor;
import com.evribex.operator.model.response.VideoGuide;

public class VideoPlayPresenterImpl extends VideoPlayPresenter {
    private VideoGuide videoGuide;

    public VideoPlayPresenterImpl(VideoPlayInteractor videoPlayInteractor) {
        super(videoPlayInteractor);
    }

    @Override
    public void parseIntent(Intent intent) {
        // The extra named video_guide_url carries the whole parcelable guide, not only a URL;
        // without the extra, videoGuide keeps its earlier value.
        if (intent.hasExtra("video_guide_url")) {
            videoGuide = intent.getParcelableExtra("video_guide_url");
        }
        if (videoGuide != null) {
            handleStartVideoPlay();
        }
    }

    /**
     * Needs a non-null videoGuide and an attached view; the title is set before playback starts.
     */
    private void handleStartVideoPlay() {
        getView().setTitle(videoGuide.getTitle());
        getView().startVideoPlay(videoGuide.getUrl());
    }

    @Override
    public void onSuccessRefreshToken(String responseToken) {
    }

    @Override
    public void onFailedRefreshToken(Throwable error) {

    }
}
