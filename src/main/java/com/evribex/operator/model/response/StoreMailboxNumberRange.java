/*
 * Describes one store's mailbox number range: its own id, the store id, and from/to bounds. Gson
 * fills it from JSON, the empty constructor and setters let code build one, and it can pass
 * between Android components as a Parcelable. The from and to values are stored and parcelled
 * exactly as given; nothing here enforces their order.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StoreMailboxNumberRange implements Parcelable {
    @SerializedName("id")
    int id;

    @SerializedName("instore_id")
    int instoreId;

    @SerializedName("from")
    int from;

    @SerializedName("to")
    int to;

    /**
     * Leaves all four ints at 0 until the setters fill them.
     */
    public StoreMailboxNumberRange(){

    }

    /**
     * Reads id, instoreId, from and to in the order writeToParcel writes them; swapping any two
     * here would silently exchange their values.
     */
    protected StoreMailboxNumberRange(Parcel in) {
        this.id = in.readInt();
        this.instoreId = in.readInt();
        this.from = in.readInt();
        this.to = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.instoreId);
        dest.writeInt(this.from);
        dest.writeInt(this.to);
    }

    public static final Parcelable.Creator<StoreMailboxNumberRange> CREATOR = new Parcelable.Creator<StoreMailboxNumberRange>() {
        @Override
        public StoreMailboxNumberRange createFromParcel(Parcel in) {
            return new StoreMailboxNumberRange(in);
        }

        @Override
        public StoreMailboxNumberRange[] newArray(int size) {
            return new StoreMailboxNumberRange[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getInstoreId() {
        return instoreId;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstoreId(int instoreId) {
        this.instoreId = instoreId;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setTo(int to) {
        this.to = to;
    }
}
