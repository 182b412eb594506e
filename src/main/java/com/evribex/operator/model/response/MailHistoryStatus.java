/*
 * Status of a mail history entry, made of an id and a name. Gson reads it from JSON, and it is
 * passed between Android components as a Parcelable.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MailHistoryStatus implements Parcelable {
    @SerializedName("id")
    int id;

    @SerializedName("status_name")
    String statusName;

    /**
     * Reads id then name, the same order writeToParcel writes them; changing one order without the
     * other corrupts both values.
     */
    protected MailHistoryStatus(Parcel in) {
        id = in.readInt();
        statusName = in.readString();
    }

    public static final Creator<MailHistoryStatus> CREATOR = new Creator<MailHistoryStatus>() {
        @Override
        public MailHistoryStatus createFromParcel(Parcel in) {
            return new MailHistoryStatus(in);
        }

        @Override
        public MailHistoryStatus[] newArray(int size) {
            return new MailHistoryStatus[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getStatusName() {
        return statusName;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(statusName);
    }
}
