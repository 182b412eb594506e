/*
 * A store's shipment carrier entry, parsed by Gson, together with fields the app fills at runtime:
 * a display name, a logo resource, an open flag and an error message.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;
import com.evribex.operator.R;

public class ShipmentCarrier {

    @SerializedName("id")
    int id;
    @SerializedName("carrier_id")
    int carrierId;
    @SerializedName("is_active")
    int isActive;
    @SerializedName("markup")
    String markup;

    String name = "";
    boolean isCarrierOpened = false;
    String error = null;
    int logoResId;

    public int getId() {
        return id;
    }

    public int getCarrierId() {
        return carrierId;
    }

    public String getMarkup() {
        return markup;
    }

    public int getIsActive() {
        return isActive;
    }

    /**
     * Stores the checked state as 1 or 0 in isActive, the same int form parsed from is_active and
     * sent back by ShipmentCarrierBody.
     */
    public void setChecked(boolean checked) {
        isActive = checked ? 1 : 0;
    }

    /**
     * Maps carrierId to a name, so 19 gives "DHL", 47 "UPS", 24 "Fedex" and 51 "USPS"; any other
     * id leaves name unchanged, which is the empty string by default.
     */
    public String getName() {

        switch (carrierId) {
            case 19:
                name = "DHL";
                break;
            case 47:
                name = "UPS";
                break;
            case 24:
                name = "Fedex";
                break;
            case 51:
                name = "USPS";
                break;
        }
        return name;
    }

    /**
     * Picks the logo drawable for the same four ids; for any other id it returns logoResId
     * unchanged, 0 by default, which is not a valid resource id.
     */
    public int getLogoResId() {

        switch (carrierId) {
            case 19:
                logoResId = R.drawable.dhl_logo;
                break;
            case 47:
                logoResId = R.drawable.ups_logo;
                break;
            case 24:
                logoResId = R.drawable.fed_ex_logo;
                break;
            case 51:
                logoResId = R.drawable.usps_logo;
                break;
        }
        return logoResId;
    }

    public boolean isCarrierOpened() {
        return isCarrierOpened;
    }

    public void setCarrierOpened(boolean carrierOpened) {
        isCarrierOpened = carrierOpened;
    }

    public void setMarkup(String markup) {
        this.markup = markup;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
