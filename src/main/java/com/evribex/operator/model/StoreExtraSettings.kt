/*
 * Carries one extra store setting, pairing an app settings id with a string value, filled by Gson
 * or from a Parcel.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only this protected Parcel constructor exists, so outside code gets instances through Gson or
 * CREATOR.
 */
open class StoreExtraSettings protected constructor(parcel: Parcel) : Parcelable {

    @SerializedName("app_settings_id")
    var appSettingsId: Int = 0
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("setting_value")
    var settingValue: String? = null

    /**
     * Reads appSettingsId, id and settingValue in the same order that writeToParcel writes them.
     */
    init {
        appSettingsId = parcel.readInt()
        id = parcel.readInt()
        settingValue = parcel.readString()
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(appSettingsId)
        dest.writeInt(id)
        dest.writeString(settingValue)
    }

    companion object CREATOR : Parcelable.Creator<StoreExtraSettings> {
        override fun createFromParcel(parcel: Parcel): StoreExtraSettings {
            return StoreExtraSettings(parcel)
        }

        override fun newArray(size: Int): Array<StoreExtraSettings?> {
            return arrayOfNulls(size)
        }
    }
}
