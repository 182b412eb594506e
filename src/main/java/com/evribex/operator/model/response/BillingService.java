package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The billed service of a billing statement; only its name is shown.
 */
public class BillingService {

    @SerializedName("name")
    String name;

    public String getName() {
        return name;
    }

}
