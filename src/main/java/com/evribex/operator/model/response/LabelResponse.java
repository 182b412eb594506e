/*
 * Decodes a "data" array into a list of Label entries, which is null when the key is absent.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabelResponse extends BaseResponse {

    @SerializedName("data")
    List<Label> labels;

    public List<Label> getLabels() {
        return labels;
    }

}
