/*
 * Generic envelope for responses that carry a status code, a status description and a list of
 * payload items, with helpers to test the code and to take the first item.
 */
package com.quatalia.farmerapps.data.model.velbedor.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VelbeDorBaseResponse<T> {
    public static final String CODE_SUCCESS="00";

    @SerializedName("statusCode")
    private String code;

    @SerializedName("statusDescription")
    private String message;
    /**
     * Has no annotation, so Gson reads it from the "data" key.
     */
    private List<T> data;


    public String getCode() {
        return code;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Returns null both when data is missing and when it is empty: [] gives null, while [a, b]
     * gives a.
     */
    public T getFirstData() {
        return data != null && data.size() > 0 ? data.get(0) : null;
    }

    public String getMessage() {
        return message;
    }

    // A response is successful when its code matches the success code
    public boolean isSuccess(){
        // Calling equalsIgnoreCase on the constant means a null code gives false, and "00" in any
        // case counts as success.
        return CODE_SUCCESS.equalsIgnoreCase(code);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
