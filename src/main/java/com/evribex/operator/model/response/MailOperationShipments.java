/*
 * Link between a mail operation and a shipment, read from JSON by Gson and parcelled for Android.
 * The nullable mail operation id is parcelled with a presence byte ahead of its value.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MailOperationShipments implements Parcelable {

    @SerializedName("id")
    private int id;

    /**
     * Boxed so that a missing id can be kept as null.
     */
    @SerializedName("mail_operation_id")
    private Integer mailOperationId;

    @SerializedName("shipment_id")
    private int shipmentId;

    @SerializedName("mail_operation")
    private MailOperation mailOperation;

    protected MailOperationShipments(Parcel in) {
        id = in.readInt();
        // A 0 byte means the writer had null and no int follows. Any other byte means the next int
        // is the id, so bytes 1 then 42 give 42.
        if (in.readByte() == 0) {
            mailOperationId = null;
        } else {
            mailOperationId = in.readInt();
        }
        // Read order is id, the flag with its optional id, the operation, then shipmentId,
        // matching writeToParcel.
        mailOperation = in.readParcelable(MailOperation.class.getClassLoader());
        shipmentId = in.readInt();
    }

    public static final Creator<MailOperationShipments> CREATOR = new Creator<MailOperationShipments>() {
        @Override
        public MailOperationShipments createFromParcel(Parcel in) {
            return new MailOperationShipments(in);
        }

        @Override
        public MailOperationShipments[] newArray(int size) {
            return new MailOperationShipments[size];
        }
    };

    public int getId() {
        return id;
    }

    public Integer getMailOperationId() {
        return mailOperationId;
    }

    public MailOperation getMailOperation() {
        return mailOperation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        if (mailOperationId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt((int) mailOperationId);
        }
        parcel.writeParcelable(mailOperation,i);
        parcel.writeInt(shipmentId);
    }
}
