/*
 * Represents one day of a store's schedule, made of a holiday flag and a list of shifts. It is
 * loaded by Gson and passed between components as a Parcelable.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StoreBusinessDay  implements Parcelable {

    public static final Creator<StoreBusinessDay> CREATOR = new Creator<StoreBusinessDay>() {
        @Override
        public StoreBusinessDay createFromParcel(Parcel in) {
            return new StoreBusinessDay(in);
        }

        @Override
        public StoreBusinessDay[] newArray(int size) {
            return new StoreBusinessDay[size];
        }
    };
    @SerializedName("day")
    int day;

    /**
     * Defaults to 1, so a day built with the public constructor starts as a holiday with an empty
     * shift list. Gson has no no-argument constructor to call here, so it allocates the object
     * without running these initializers, and a missing key gives 0 for this field and null for
     * the shift list.
     */
    @SerializedName("is_holiday")
    int isHoliday = 1;

    @SerializedName("store_business_shifts")
    ArrayList<StoreBusinessShift> storeBusinessShifts = new ArrayList<>();

    public StoreBusinessDay(int day)
    {
        this.day = day;
    }

    protected StoreBusinessDay(Parcel in) {
        day = in.readInt();
        isHoliday = in.readInt();
        storeBusinessShifts = in.createTypedArrayList(StoreBusinessShift.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(day);
        dest.writeInt(isHoliday);
        dest.writeTypedList(storeBusinessShifts);
    }


    public int getDay() {
        return day;
    }

    /**
     * True only when the stored value is exactly 1. A value of 0, or any other number such as 2,
     * reads as not a holiday.
     */
    public boolean isHoliday() {
        return isHoliday == 1;
    }

    public int getIsHoliday() {
        return isHoliday;
    }

    public ArrayList<StoreBusinessShift> getStoreBusinessShifts() {
        return storeBusinessShifts;
    }

    /**
     * Maps true to 1 and false to 0, so after this call isHoliday() and getIsHoliday() always
     * agree.
     */
    public void setIsHoliday(boolean holiday) {
        isHoliday = holiday ? 1 : 0;
    }

    public void setStoreBusinessShifts(ArrayList<StoreBusinessShift> storeBusinessShifts) {
        this.storeBusinessShifts = storeBusinessShifts;
    }
}
