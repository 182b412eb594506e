/*
 * Holds one shift as a from time and a to time, filled by Gson or rebuilt from a Parcel.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StoreBusinessShift  implements Parcelable {


    public static final Creator<StoreBusinessShift> CREATOR = new Creator<StoreBusinessShift>() {
        @Override
        public StoreBusinessShift createFromParcel(Parcel in) {
            return new StoreBusinessShift(in);
        }

        @Override
        public StoreBusinessShift[] newArray(int size) {
            return new StoreBusinessShift[size];
        }
    };
    /**
     * Times stay as the text received. Nothing here parses them or checks that timeFrom comes
     * before timeTo.
     */
    @SerializedName("time_from")
    String timeFrom;

    @SerializedName("time_to")
    String timeTo;

    /**
     * Gson uses this no-argument constructor, and both times stay null until a setter or the JSON
     * fills them.
     */
    public StoreBusinessShift() {
    }

    /**
     * Reads timeFrom and then timeTo, the same order writeToParcel writes them. writeString and
     * readString carry null values through unchanged.
     */
    protected StoreBusinessShift(Parcel in) {
        timeFrom = in.readString();
        timeTo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timeFrom);
        dest.writeString(timeTo);
    }


    public String getTimeFrom() {
        return timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }
}
