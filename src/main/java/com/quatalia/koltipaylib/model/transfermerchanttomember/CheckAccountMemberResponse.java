package com.quatalia.koltipaylib.model.transfermerchanttomember;

import com.google.gson.annotations.SerializedName;

/**
 * The member account that a merchant-to-member transfer goes to: its phone and name.
 */
public class CheckAccountMemberResponse {
    @SerializedName("phone")
    private String phone;
    @SerializedName("account_name")
    private String accountName;

    public String getPhone() {
        return phone;
    }

    public String getAccountName() {
        return accountName;
    }
}
