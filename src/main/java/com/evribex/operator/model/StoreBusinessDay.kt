/*
 * Represents one day of a store's schedule as a day number, an Int holiday flag and a list of
 * shifts, read from JSON by Gson or passed through a Parcel.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class StoreBusinessDay(@field:SerializedName("day")
                       var day: Int) : Parcelable {

    @SerializedName("is_holiday")
    var isHoliday = 1

    @SerializedName("store_business_shifts")
    var storeBusinessShifts: ArrayList<StoreBusinessShift>?

    init {
        // A day created in code starts as a holiday with an empty, non-null shift list.
        isHoliday = 1
        storeBusinessShifts = ArrayList()
    }

    /**
     * Delegates with a placeholder day, then overwrites all three fields in the order
     * writeToParcel wrote them; the shift list can come back null.
     */
    protected constructor(parcel: Parcel) : this(1) {
        day = parcel.readInt()
        isHoliday = parcel.readInt()
        storeBusinessShifts = parcel.createTypedArrayList(StoreBusinessShift.CREATOR)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(day)
        dest.writeInt(isHoliday)
        dest.writeTypedList(storeBusinessShifts)
    }

    /**
     * True only for exactly 1, so 0 or any other number counts as not a holiday.
     */
    fun isHoliday(): Boolean {
        return isHoliday == 1
    }

    fun getIsHoliday() : Int {
        return isHoliday
    }

    /**
     * Stores true as 1 and false as 0.
     */
    fun setIsHoliday(isHoliday: Boolean) {
        this.isHoliday = if (isHoliday) 1 else 0
    }

    companion object CREATOR : Parcelable.Creator<StoreBusinessDay> {
        override fun createFromParcel(parcel: Parcel): StoreBusinessDay {
            return StoreBusinessDay(parcel)
        }

        override fun newArray(size: Int): Array<StoreBusinessDay?> {
            return arrayOfNulls(size)
        }
    }
}
