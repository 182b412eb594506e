/*
 * Holds one extra store setting: an app settings id, its own id and an optional string value,
 * mapped from app_settings_id, id and setting_value. It is written to a Parcel as two ints and
 * then the string. The Parcel constructor reads these back in the same order.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConsolidationStoreExtraSettings(
        @SerializedName("app_settings_id")
        var appSettingsId: Int,
        @SerializedName("id")
        var id: Int,
        @SerializedName("setting_value")
        var settingValue: String?
) : Parcelable {
    /**
     * Both ints have the same type, so reading them in a different order would not fail. It would
     * quietly swap appSettingsId and id.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appSettingsId)
        parcel.writeInt(id)
        parcel.writeString(settingValue)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsolidationStoreExtraSettings> {
            override fun createFromParcel(parcel: Parcel): ConsolidationStoreExtraSettings {
                return ConsolidationStoreExtraSettings(parcel)
            }

            override fun newArray(size: Int): Array<ConsolidationStoreExtraSettings?> {
                return arrayOfNulls(size)
            }
        }
    }

}
