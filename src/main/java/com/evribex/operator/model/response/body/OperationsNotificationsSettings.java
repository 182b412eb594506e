/*
 * Holds four on/off notification flags for recycle, scan, shipment and shred operations. They are
 * set once in the constructor and read through is-getters.
 */
package com.evribex.operator.model.response.body;

import com.google.gson.annotations.SerializedName;

public class OperationsNotificationsSettings {

    @SerializedName("recycle")
    boolean recycle;
    @SerializedName("scan")
    boolean scan;
    /**
     * The forward flag is written and read under the JSON key shipment, so the Java name and the
     * wire name differ here.
     */
    @SerializedName("shipment")
    boolean forward;
    @SerializedName("shred")
    boolean shred;

    public OperationsNotificationsSettings(boolean recycle, boolean scan, boolean forward, boolean shred) {
        this.recycle = recycle;
        this.scan = scan;
        this.forward = forward;
        this.shred = shred;
    }

    public boolean isRecycle() {
        return recycle;
    }

    public boolean isScan() {
        return scan;
    }

    public boolean isForward() {
        return forward;
    }

    public boolean isShred() {
        return shred;
    }
}
