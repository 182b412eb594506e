/*
 * Top-level report wrapper whose only content is the paged results under the "results" key.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class ReportsOperations {
    @SerializedName("results")
    ReportsOperationsResults results;

    public ReportsOperationsResults getResults() {
        return results;
    }
}
