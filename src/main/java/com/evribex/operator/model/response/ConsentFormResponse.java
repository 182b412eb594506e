/*
 * Response body whose data key is the list of consent forms.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConsentFormResponse extends BaseResponse {

    @SerializedName("data") ArrayList<ConsentForm> consentForms;

    public ArrayList<ConsentForm> getConsentForms() {
        return consentForms;
    }
}
