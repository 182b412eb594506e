package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One app setting. The value stays a string whatever it represents, so callers must parse it.
 */
public class SettingsData {

    @SerializedName("app_settings_id")
    int appSettingsId;

    @SerializedName("setting_value")
    String settingValue;

    public int getAppSettingsId() {
        return appSettingsId;
    }

    public String getSettingValue() {
        return settingValue;
    }
}
