package com.quatalia.farmerapps.data.model.transactionnew;

import com.google.gson.annotations.SerializedName;

/**
 * The SerializedName strings match the field names exactly, and renaming a field does not change those
 * strings.
 */
public class CodeValue {
    @SerializedName("Code")
    String Code;

    @SerializedName("Value")
    String Value;

    public CodeValue(String code, String value) {
        Code = code;
        Value = value;
    }

    public String getCode() {
        return Code;
    }

    public String getValue() {
        return Value;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setValue(String value) {
        Value = value;
    }
}
