/*
 * Collects validation errors as a map from input key to a list of messages, and each getter looks
 * up one key and casts its value to a string list. Shipment carrier errors are regrouped by the
 * carrier id embedded in their keys. Four typed fields take precedence over the map when they are
 * set.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class Validation extends HashMap<String, Object> {
    public Validation() {
        super();
    }

    @SerializedName("phone")
    ArrayList<String> phoneErrors;
    @SerializedName("username")
    ArrayList<String> usernameErrors;
    @SerializedName("custom_mailbox_number")
    ArrayList<String> mailboxNumberErrors;
    @SerializedName("business_name")
    ArrayList<String> businessNameErrors;

    /**
     * Returns null when the key is absent; the cast expects a list value, as Gson gives for a JSON
     * array, and throws ClassCastException for any other value.
     */
    public ArrayList<String> getOldPasswordErrors() {
        return (ArrayList<String>) get("old_password");
    }

    public ArrayList<String> getNewPasswordErrors() {
        return (ArrayList<String>) get("new_password");
    }

    public ArrayList<String> getConfirmNewPasswordErrors() {
        return (ArrayList<String>) get("confirm_new_password");
    }

    public ArrayList<String> getFirstNameErrors() {
        return (ArrayList<String>) get("first_name");
    }

    public ArrayList<String> getLastNameErrors() {
        return (ArrayList<String>) get("last_name");
    }

    public ArrayList<String> getEmailErrors() {
        return (ArrayList<String>) get("email");
    }

    public ArrayList<String> getPrinterInfoTextErrors() {
        return (ArrayList<String>) get("printer_info_text");
    }

    public ArrayList<String> getMailboxRangesFromErrors() {
        return (ArrayList<String>) get("mailbox_ranges_from[]");
    }

    public ArrayList<String> getMailboxRangesToErrors() {
        return (ArrayList<String>) get("mailbox_ranges_to[]");
    }

    /**
     * For each key containing store_shipment_carriers, takes the segment after the first dot as
     * the id, so store_shipment_carriers.7.name maps 7 to that key's messages. If two keys share
     * an id, the one scanned last wins.
     */
    public HashMap<Integer,ArrayList<String>> getStoreShipmentCarriersErrors() {
        HashMap<Integer,ArrayList<String>> shipmentCarriersErrors = new HashMap<>();
        for (String key : keySet()) {
            if (key.contains("store_shipment_carriers")) {
                // Throws if a matching key has no dot or its second segment is not numeric.
                int shipmentCarrierId = Integer.parseInt(key.split("\\.")[1]);
                shipmentCarriersErrors.put(shipmentCarrierId,(ArrayList<String>) get(key));
            }
        }

        return shipmentCarriersErrors;
    }

    /**
     * Uses the typed field when it is set, and otherwise the map entry under the same key.
     */
    public ArrayList<String> getPhoneErrors(){
        return phoneErrors != null ? phoneErrors : (ArrayList<String>) get("phone");
    }

    public ArrayList<String> getUsernameErrors(){
        return usernameErrors != null ? usernameErrors : (ArrayList<String>) get("username");
    }

    public ArrayList<String> getMailboxNumberErrors(){
        return mailboxNumberErrors != null ? mailboxNumberErrors : (ArrayList<String>) get("custom_mailbox_number");
    }

    public ArrayList<String> getBusinessNameErrors() {
        return businessNameErrors != null ? businessNameErrors : (ArrayList<String>) get("business_name");
    }
}
