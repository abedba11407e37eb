package com.quatalia.farmerapps.data.model.bankaccount;

import com.google.gson.annotations.SerializedName;

/**
 * How the account holder is related to the farmer (self, spouse, child, ...), as the bank
 * account form offers it.
 */
public class BankAccountRelation {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The holder-relation picker labels each row with toString: the name. */
    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
