/*
 * Holds one extra store setting that Gson parses from the keys app_settings_id, id and
 * setting_value, and that can pass between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the three fields in the same order, because a Parcel
 * carries no field names.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StoreExtraSettings implements Parcelable {

    @SerializedName("app_settings_id")
    int appSettingsId;

    @SerializedName("id")
    int id;

    @SerializedName("setting_value")
    String settingValue;

    /**
     * Reads back the int, int, string sequence that writeToParcel writes; a new field needs the
     * same position in both methods or later values shift.
     */
    protected StoreExtraSettings(Parcel in) {
        appSettingsId = in.readInt();
        id = in.readInt();
        settingValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appSettingsId);
        dest.writeInt(id);
        dest.writeString(settingValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StoreExtraSettings> CREATOR = new Creator<StoreExtraSettings>() {
        @Override
        public StoreExtraSettings createFromParcel(Parcel in) {
            return new StoreExtraSettings(in);
        }

        @Override
        public StoreExtraSettings[] newArray(int size) {
            return new StoreExtraSettings[size];
        }
    };

    public int getAppSettingsId() {
        return appSettingsId;
    }

    public int getId() {
        return id;
    }

    public String getSettingValue() {
        return settingValue;
    }
}
