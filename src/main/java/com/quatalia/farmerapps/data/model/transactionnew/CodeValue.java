package com.quatalia.farmerapps.data.model.transactionnew;

import c7.c_2;

/**
 * The c_2 strings match the field names exactly, and renaming a field does not change those
 * strings.
 */
public class CodeValue {
    @c_2("Code")
    String Code;

    @c_2("Value")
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
