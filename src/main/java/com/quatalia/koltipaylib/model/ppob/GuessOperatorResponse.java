package com.quatalia.koltipaylib.model.ppob;

import com.google.gson.annotations.SerializedName;

/**
 * The mobile operator that the PPOB API guesses from a phone number's prefix.
 */
public class GuessOperatorResponse {
    @SerializedName("operator")
    private String operator;

    public String getOperator() {
        return operator;
    }
}
