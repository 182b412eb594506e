/*
 * Pairs a video URL with a title; an instance is built directly in code or restored from a Parcel
 * so it can pass between Android components.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoGuide implements Parcelable {

    private String url, title;

    public VideoGuide(String url, String title) {
        this.url = url;
        this.title = title;
    }

    /**
     * Reads url and then title, the order writeToParcel writes them; reversing one side would swap
     * the two values.
     */
    protected VideoGuide(Parcel in) {
        url = in.readString();
        title = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoGuide> CREATOR = new Creator<VideoGuide>() {
        @Override
        public VideoGuide createFromParcel(Parcel in) {
            return new VideoGuide(in);
        }

        @Override
        public VideoGuide[] newArray(int size) {
            return new VideoGuide[size];
        }
    };
}
