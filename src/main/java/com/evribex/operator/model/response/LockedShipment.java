/*
 * Gson model of a shipment response: its destination, tracking number, cost figures, insurance
 * data and the list of mail operation links it carries. Everything is read through getters, with
 * no setters or logic.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LockedShipment {
    /**
     * Boxed Integer, so a missing or null id stays null rather than 0, and unboxing getId's result
     * into an int would then throw.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("shipment_destination_id")
    private Integer shipmentDestinationId;

    @SerializedName("tracking_number")
    private String trackingNumber;

    /**
     * This and is_insured are held as int rather than boolean, as the JSON gives them, so callers
     * compare numbers.
     */
    @SerializedName("is_shipment_international")
    private int isShipmentInternational;

    @SerializedName("special_instructions")
    private String specialInstructions;

    /**
     * Amounts are doubles, and a missing key leaves them at 0.0.
     */
    @SerializedName("actual_cost")
    private double actualCost;

    @SerializedName("estimated_cost")
    private double estimatedCost;

    @SerializedName("handling_fees")
    private double handlingFees;

    @SerializedName("declared_value")
    private double declaredValue;

    @SerializedName("is_insured")
    private int isInsured;

    @SerializedName("insurance_value")
    private double insuranceValue;

    /**
     * Null when the key is absent, so callers iterating it need a null check.
     */
    @SerializedName("mail_operation_shipments")
    private ArrayList<MailOperationShipments> mailOperationShipments;

    public Integer getId() {
        return id;
    }

    public Integer getShipmentDestinationId() {
        return shipmentDestinationId;
    }

    public double getActualCost() {
        return actualCost;
    }

    public double getDeclaredValue() {
        return declaredValue;
    }

    public double getInsuranceValue() {
        return insuranceValue;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public double getHandlingFees() {
        return handlingFees;
    }

    public double getEstimatedCost() {
        return estimatedCost;
    }

    public int getIsShipmentInternational() {
        return isShipmentInternational;
    }

    public int getIsInsured() {
        return isInsured;
    }

    public ArrayList<MailOperationShipments> getMailOperationShipments() {
        return mailOperationShipments;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }
}
