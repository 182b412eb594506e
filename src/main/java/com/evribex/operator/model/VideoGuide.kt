/*
 * Carries a video guide's url and title, either possibly null, between Android components as a
 * Parcelable. The parcel constructor reads the two strings in the order writeToParcel writes them,
 * so changing only one side would swap url and title.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

open class VideoGuide(val url: String?,  val title: String?) : Parcelable {

    protected constructor(`in`: Parcel) : this(`in`.readString(), `in`.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoGuide> {
        override fun createFromParcel(parcel: Parcel): VideoGuide {
            return VideoGuide(parcel)
        }

        override fun newArray(size: Int): Array<VideoGuide?> {
            return arrayOfNulls(size)
        }
    }
}
