/*
 * Lets a screen list VideoGuide items, open playback for one, and report whether a tap was a
 * double click.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.VideoGuide;

public interface VideoGuidesView extends BaseView {
    void setAdapter(VideoGuide[] videoGuides);

    void openPlayVideoScreen(VideoGuide videoGuide);

    boolean isDoubleClick();
}
