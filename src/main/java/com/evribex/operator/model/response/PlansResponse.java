/*
 * Response wrapper holding the list of plans from the "data" array; the list is null when that key
 * is absent.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import com.evribex.operator.model.Plan;

public class PlansResponse extends BaseResponse{

    @SerializedName("data")
    ArrayList<Plan> plans;


    public ArrayList<Plan> getPlans() {
        return plans;
    }
}
