package com.quatalia.koltipaylib.model.transfermerchanttomember;

import c7.c_2;

/**
 * Request carrying only the e-money token. Until setTokenEmoney runs, the field is null.
 */
public class CheckAccountMemberRequest {
    @c_2("token_emoney")
    private String tokenEmoney;

    public String getTokenEmoney() {
        return tokenEmoney;
    }

    public void setTokenEmoney(String tokenEmoney) {
        this.tokenEmoney = tokenEmoney;
    }
}
