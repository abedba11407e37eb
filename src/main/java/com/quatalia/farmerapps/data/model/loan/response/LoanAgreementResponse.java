package com.quatalia.farmerapps.data.model.loan.response;

import com.google.gson.annotations.SerializedName;

/**
 * The loan agreement text a provider asks the farmer to accept.
 */
public class LoanAgreementResponse {
    @SerializedName(value = "Content", alternate = {"content"})
    private String content;

    public String getContent() {
        return content;
    }
}
