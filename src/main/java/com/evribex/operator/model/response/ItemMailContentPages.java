/*
 * Holds one content page's alias and name from JSON. It parcels them as two strings, alias first,
 * and the constructor reads them back in that order.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemMailContentPages implements Parcelable {
    @SerializedName("alias")
    private String alias;

    @SerializedName("name")
    private String name;

    protected ItemMailContentPages(Parcel in) {
        alias = in.readString();
        name = in.readString();
    }

    /**
     * Lets Android rebuild pages, for example inside the typed list of ItemMailContents.
     */
    public static final Creator<ItemMailContentPages> CREATOR = new Creator<ItemMailContentPages>() {
        @Override
        public ItemMailContentPages createFromParcel(Parcel in) {
            return new ItemMailContentPages(in);
        }

        @Override
        public ItemMailContentPages[] newArray(int size) {
            return new ItemMailContentPages[size];
        }
    };

    public String getAlias() {
        return alias;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match ItemMailContentPages(Parcel): alias, then name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alias);
        dest.writeString(name);
    }
}
