/*
 * Builds the video guide list from two parallel string-array resources, one of titles and one of
 * URLs, when the screen is created, then hands the list to the view's adapter. A click on an item
 * opens the player for the guide at that position. onCreate must run before any click, because
 * clicks index into the array that it fills. Both token-refresh callbacks do nothing here.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.R;
import com.evribex.operator.model.interactor.VideoGuidesInteractor;
import com.evribex.operator.model.response.VideoGuide;
import com.evribex.operator.view.VideoGuidesView;

public class VideoGuidesPresenterImpl extends VideoGuidesPresenter {

    /**
     * Filled once by setupVideoGuides; element i is the guide shown at adapter position i.
     */
    private VideoGuide[] videoGuidesArray;

    public VideoGuidesPresenterImpl(VideoGuidesInteractor videoGuidesInteractor) {
        super(videoGuidesInteractor);
    }

    @Override
    public void onSuccessRefreshToken(String responseToken) {
    }

    @Override
    public void onFailedRefreshToken(Throwable error) {

    }

    @Override
    public void onVideoItemClicked(int position) {
        // A click is ignored while offline or when the view reports a double click. position must
        // lie within the array built in onCreate.
        if (isNetworkConnected && !getView().isDoubleClick()) {
            getView().openPlayVideoScreen(videoGuidesArray[position]);
        }
    }

    @Override
    public void onCreate(VideoGuidesView view) {
        super.onCreate(view);
        setupVideoGuides();
        getView().setAdapter(videoGuidesArray);
    }

    private void setupVideoGuides() {
        String titleArray[] = getVideoGuidesTitle();
        String urlArray[] = getVideoGuidesUrl();
        // Titles and URLs are paired by index, so both arrays must exist and have equal length;
        // otherwise videoGuidesArray is left as it was.
        if (titleArray == null || urlArray == null || titleArray.length != urlArray.length) {
            return;
        }
        videoGuidesArray = new VideoGuide[titleArray.length];
        int index = 0;
        for (String title : titleArray) {
            // Element i pairs urlArray[i] with titleArray[i]; for example, with three titles index
            // runs from 0 to 2.
            VideoGuide videoGuide = new VideoGuide(urlArray[index], title);
            videoGuidesArray[index] = videoGuide;
            index++;
        }

    }

    private String[] getVideoGuidesUrl() {
        return getContext().getResources().getStringArray(R.array.video_guides_url_array);
    }

    private String[] getVideoGuidesTitle() {
        return getContext().getResources().getStringArray(R.array.video_guides_titles_array);
    }
}
