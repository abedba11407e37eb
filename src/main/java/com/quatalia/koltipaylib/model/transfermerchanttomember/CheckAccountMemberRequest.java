/*
 * Wraps a single token_emoney value in a request object that Gson serializes to a JSON body with
 * that one key.
 */
package com.quatalia.koltipaylib.model.transfermerchanttomember;

import com.google.gson.annotations.SerializedName;

public class CheckAccountMemberRequest {
    @SerializedName("token_emoney")
    private String tokenEmoney;

    public String getTokenEmoney() {
        return tokenEmoney;
    }

    public void setTokenEmoney(String tokenEmoney) {
        this.tokenEmoney = tokenEmoney;
    }
}
