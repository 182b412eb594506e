/*
 * Holds a shipment record parsed by Gson: its id, account id, Owner and the MailOperationShipments
 * list, which is null if "mail_operation_shipments" is absent.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShipmentData {

    @SerializedName("id")
    private int id;
    @SerializedName("account_id")
    private String accountId;
    @SerializedName("owner")
    private Owner owner;
    @SerializedName("mail_operation_shipments")
    private ArrayList<MailOperationShipments> mailOperationShipments;

    public ArrayList<MailOperationShipments> getMailOperationShipments() {
        return mailOperationShipments;
    }

    public int getId() {
        return id;
    }

    public Owner getOwner() {
        return owner;
    }

    public String getAccountId() {
        return accountId;
    }
}
