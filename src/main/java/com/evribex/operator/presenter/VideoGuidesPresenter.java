/*
 * Declares the presenter contract for a video guides screen, whose single action reports the id of
 * a clicked video item.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.VideoGuidesInteractor;
import com.evribex.operator.view.VideoGuidesView;

public abstract class VideoGuidesPresenter extends BasePresenter<VideoGuidesView, VideoGuidesInteractor> {
    VideoGuidesPresenter(VideoGuidesInteractor interactor) {
        super(interactor);
    }

    public abstract void onVideoItemClicked(int videoItemId);
}
