/*
 * Lets a screen start playing a video from a URL and set its title.
 */
package com.evribex.operator.view;

public interface VideoPlayView extends BaseView {
    void startVideoPlay(String videoUrl);

    void setTitle(String title);
}
