/*
 * Holds one shipment's data as a mutable set of fields: addresses and contacts for the shipping
 * and return sides, customs, insurance and cost figures, tracking data, labels, and per-item lists
 * such as images, dimensions, mail ids and barcodes. The constructor fills the address, customs,
 * cost, tracking and label data. The dimension, weight, item type, envelope and actual cost fields
 * are not set by it, so they stay null until their setters run. Lists are stored and returned by
 * reference, so a caller that changes a list after passing it in, or after reading it from a
 * getter, changes this model too.
 */
package com.evribex.operator.model.response;

import java.util.ArrayList;

public class ShipmentModel {


    /**
     * Kept alongside selectedImages, but the class never checks that the two lists have the same
     * size, so code that indexes one list by positions in the other must make sure they line up.
     */
    private ArrayList<String> images;
    private ArrayList<Boolean> selectedImages;
    private String returnAddress;
    private String shipmentAddress;
    private String shippingMethod;

    /**
     * Dimensions and weights are held as text, one entry per list position, and are not parsed or
     * validated here. All four lists stay null after construction because the constructor does not
     * touch them.
     */
    private ArrayList<String> length;
    private ArrayList<String> width;
    private ArrayList<String> height;
    private ArrayList<String> weight;
    /**
     * Held as text, unlike estimatedCost, which is a double. The constructor does not set it, so
     * it reads null until setActualShippingCost runs.
     */
    private String actualShippingCost;
    private ArrayList<Boolean> isWeightedEnvelope;

    /**
     * Set only through setItemTypeId, so it is null right after construction.
     */
    private ArrayList<Integer> itemTypeId;


    /**
     * Reached through getMailId and setMailId, which read and replace this whole list despite
     * their singular names.
     */
    private ArrayList<String> mailIds;
    private ArrayList<String> barcodes;

    private String shipmentCity;
    private String shipmentCountry;
    private String shipmentName;
    private String shipmentTelephone;

    private String returnCity;
    private String returnCountry;
    private String returnName;

    /**
     * Both flags always come from constructor arguments, never from Java's default of false.
     */
    private boolean isInsured;
    private boolean isInternational;

    private double declaredValue;
    private double insuranceValue;
    private String declaredDescription;

    private double handlingFees;
    private double estimatedCost;
    private String trackingNumber;

    /**
     * Set only by the constructor and has no setter, as is true of labels and commercialInvoice,
     * so these three fields are never reassigned after construction.
     */
    private int shipmentId;

    private ArrayList<Label> labels;
    private Label commercialInvoice;

    /**
     * The parameter order differs from the field order: shipmentId comes first and returnAddress
     * comes after barcodes. Many neighbouring parameters are all Strings or all doubles, so
     * swapped arguments still compile. Match this order exactly; for example, passing the city in
     * the shipmentCountry slot stores the city as the country with no error.
     */
    public ShipmentModel(int shipmentId,
                         ArrayList<String> images,
                         ArrayList<Boolean> selectedImages,
                         String shipmentAddress,
                         String shipmentCountry,
                         String shippingMethod,
                         String shipmentCity,
                         String shipmentName,
                         String shipmentTelephone,
                         ArrayList<String> mailIds,
                         ArrayList<String> barcodes,
                         String returnAddress,
                         String returnCity,
                         String returnCountry,
                         String returnName,
                         boolean isInsured,
                         boolean isInternational,
                         double declaredValue,
                         double insuranceValue,
                         String declaredDescription,
                         double handlingFees,
                         double estimatedCost,
                         String trackingNumber,
                         ArrayList<Label> labels,
                         Label commercialInvoice) {
        // Lists are assigned, not copied, so this object and the caller share the same list
        // instances.
        this.images = images;
        this.selectedImages = selectedImages;
        this.returnAddress = returnAddress;
        this.shipmentAddress = shipmentAddress;
        this.shippingMethod = shippingMethod;

        this.mailIds = mailIds;
        this.barcodes = barcodes;

        this.shipmentCity = shipmentCity;
        this.shipmentCountry = shipmentCountry;
        this.shipmentName = shipmentName;
        this.shipmentTelephone = shipmentTelephone;

        this.returnCity = returnCity;
        this.returnCountry = returnCountry;
        this.returnName = returnName;

        this.isInsured = isInsured;
        this.isInternational = isInternational;

        this.declaredValue = declaredValue;
        this.insuranceValue = insuranceValue;
        this.declaredDescription = declaredDescription;

        this.handlingFees = handlingFees;
        this.estimatedCost = estimatedCost;
        this.trackingNumber = trackingNumber;

        this.shipmentId = shipmentId;
        this.labels = labels;
        this.commercialInvoice = commercialInvoice;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public ArrayList<Boolean> getSelectedImages() {
        return selectedImages;
    }

    public void setSelectedImages(ArrayList<Boolean> selectedImages) {
        this.selectedImages = selectedImages;
    }

    public String getReturnAddress() {
        return returnAddress;
    }

    public void setReturnAddress(String returnAddress) {
        this.returnAddress = returnAddress;
    }

    public String getShipmentAddress() {
        return shipmentAddress;
    }

    public void setShipmentAddress(String shipmentAddress) {
        this.shipmentAddress = shipmentAddress;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    /**
     * Follows the bean pattern: the getter is isInsured and the setter is setInsured, and both act
     * on the isInsured field.
     */
    public boolean isInsured() {
        return isInsured;
    }

    public void setInsured(boolean insured) {
        isInsured = insured;
    }

    public double getDeclaredValue() {
        return declaredValue;
    }

    public void setDeclaredValue(double declaredValue) {
        this.declaredValue = declaredValue;
    }


    /**
     * Returns the live mailIds list, so adding to the result adds to this model.
     */
    public ArrayList<String> getMailId() {
        return mailIds;
    }

    public void setMailId(ArrayList<String> mailId) {
        this.mailIds = mailId;
    }

    public ArrayList<String> getBarcodes() {
        return barcodes;
    }

    public void setBarcodes(ArrayList<String> barcodes) {
        this.barcodes = barcodes;
    }

    public String getShipmentCity() {
        return shipmentCity;
    }

    public void setShipmentCity(String shipmentCity) {
        this.shipmentCity = shipmentCity;
    }

    public String getShipmentCountry() {
        return shipmentCountry;
    }

    public void setShipmentCountry(String shipmentCountry) {
        this.shipmentCountry = shipmentCountry;
    }

    public String getShipmentName() {
        return shipmentName;
    }

    public void setShipmentName(String shipmentName) {
        this.shipmentName = shipmentName;
    }

    public String getShipmentTelephone() {
        return shipmentTelephone;
    }

    public void setShipmentTelephone(String shipmentTelephone) {
        this.shipmentTelephone = shipmentTelephone;
    }

    public String getReturnCity() {
        return returnCity;
    }

    public void setReturnCity(String returnCity) {
        this.returnCity = returnCity;
    }

    public String getReturnCountry() {
        return returnCountry;
    }

    public void setReturnCountry(String returnCountry) {
        this.returnCountry = returnCountry;
    }

    public String getReturnName() {
        return returnName;
    }

    public void setReturnName(String returnName) {
        this.returnName = returnName;
    }

    public boolean isInternational() {
        return isInternational;
    }

    public void setInternational(boolean international) {
        isInternational = international;
    }

    public double getInsuranceValue() {
        return insuranceValue;
    }

    public void setInsuranceValue(double insuranceValue) {
        this.insuranceValue = insuranceValue;
    }

    public String getDeclaredDescription() {
        return declaredDescription;
    }

    public void setDeclaredDescription(String declaredDescription) {
        this.declaredDescription = declaredDescription;
    }

    public double getHandlingFees() {
        return handlingFees;
    }

    public void setHandlingFees(double handlingFees) {
        this.handlingFees = handlingFees;
    }

    public double getEstimatedCost() {
        return estimatedCost;
    }

    public void setEstimatedCost(double estimatedCost) {
        this.estimatedCost = estimatedCost;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public String getActualShippingCost() {
        return actualShippingCost;
    }

    public void setActualShippingCost(String actualShippingCost) {
        this.actualShippingCost = actualShippingCost;
    }

    public ArrayList<String> getWidth() {
        return width;
    }

    public void setWidth(ArrayList<String> width) {
        this.width = width;
    }

    public ArrayList<String> getHeight() {
        return height;
    }

    public void setHeight(ArrayList<String> height) {
        this.height = height;
    }

    public ArrayList<String> getLength() {
        return length;
    }

    public void setLength(ArrayList<String> length) {
        this.length = length;
    }

    public ArrayList<String> getWeight() {
        return weight;
    }

    public void setWeight(ArrayList<String> weight) {
        this.weight = weight;
    }

    public void setItemTypeId(ArrayList<Integer> itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public ArrayList<Integer> getItemTypeId() {
        return itemTypeId;
    }

    public int getShipmentId() {
        return shipmentId;
    }

    /**
     * Returns the list passed to the constructor. Its contents can still be changed in place even
     * though the field has no setter.
     */
    public ArrayList<Label> getLabels() {
        return labels;
    }

    public Label getCommercialInvoice() {
        return commercialInvoice;
    }


    /**
     * Null until setIsWeightedEnvelope is called, because the constructor leaves it unset.
     */
    public ArrayList<Boolean> getIsWeightedEnvelope() {
        return isWeightedEnvelope;
    }

    public void setIsWeightedEnvelope(ArrayList<Boolean> isWeightedEnvelope) {
        this.isWeightedEnvelope = isWeightedEnvelope;
    }
}
