/*
 * Describes one billing statement read from JSON by Gson, linking an account and a service to an
 * amount and the ending balance after it, along with the account transaction behind it and any
 * extra plan details. The class is only read: fields are filled by Gson and exposed through
 * getters.
 */
package com.evribex.operator.model;

import com.google.gson.annotations.SerializedName;
import com.evribex.operator.model.response.BillingService;

import java.util.ArrayList;

public class BillingStatement {

    @SerializedName("id") int id;
    @SerializedName("account_id") int accountId;
    @SerializedName("created_at") String createdAt;
    /**
     * Balance and amount stay strings as they arrive in the JSON, so callers must parse them
     * before doing any arithmetic.
     */
    @SerializedName("ending_balance") String endingBalance;
    @SerializedName("last_account_transaction_id") int lastAccountTransactionId;
    @SerializedName("service_id") int serviceId;
    @SerializedName("amount") String amount;
    /**
     * The nested transaction, service and extra data list stay null when their keys are absent, so
     * check them before reading a reference number or plan name.
     */
    @SerializedName("account_transaction") BillingTransaction billingTransaction;
    @SerializedName("service") BillingService billingService;
    @SerializedName("extra_data") ArrayList<BillingExtraData> billingExtraData;

    public int getId() {
        return id;
    }

    public int getAccountId() {
        return accountId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEndingBalance() {
        return endingBalance;
    }

    public int getLastAccountTransactionId() {
        return lastAccountTransactionId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getAmount() {
        return amount;
    }

    public BillingTransaction getBillingTransaction() {
        return billingTransaction;
    }

    public BillingService getBillingService() {
        return billingService;
    }

    public ArrayList<BillingExtraData> getBillingExtraData() {
        return billingExtraData;
    }
}
