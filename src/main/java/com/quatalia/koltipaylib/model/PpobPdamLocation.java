package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the PPOB product lists (PDAM water utility regions, cable TV products): its code
 * and its name. A new instance, with both null, stands for "no such location".
 */
public class PpobPdamLocation {
    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
