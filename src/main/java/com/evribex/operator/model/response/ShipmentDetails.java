/*
 * Extends LockedShipment with the full details of one shipment: service site, owner, account,
 * delivery date, destination, method, labels and commercial invoice. Gson fills these together
 * with the inherited fields.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShipmentDetails extends LockedShipment {

    @SerializedName("service_site")
    private ServiceSite serviceSite;
    @SerializedName("owner")
    private Owner owner;
    @SerializedName("account_id")
    private String accountId;
    /**
     * Kept as the raw string from JSON and not parsed into a date.
     */
    @SerializedName("shipment_delivery_date")
    private String shipmentDeliveryDate;
    @SerializedName("shipment_destination")
    private ShipmentDestination shipmentDestination;
    @SerializedName("shipment_method")
    private ShipmentMethod shipmentMethod;
    @SerializedName("shipment_labels")
    private ArrayList<Label> labels;
    /**
     * Uses the same Label type as the labels list but holds a single document read from
     * "shipment_commercial_invoice"; it is null when absent.
     */
    @SerializedName("shipment_commercial_invoice")
    private Label commercialInvoice;

    public ShipmentDestination getShipmentDestination() {
        return shipmentDestination;
    }

    public ShipmentMethod getShipmentMethod() {
        return shipmentMethod;
    }

    public ServiceSite getServiceSite() {
        return serviceSite;
    }

    public Owner getOwner() {
        return owner;
    }

    public ArrayList<Label> getLabels() {
        return labels;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getShipmentDeliveryDate() {
        return shipmentDeliveryDate;
    }

    public Label getCommercialInvoice() {
        return commercialInvoice;
    }
}
