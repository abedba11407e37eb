package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the e-money API's newer calls: status, message and response code of the call, and
 * its payload in data.  Response codes follow the payment switch's ISO 8583 codes: "00" is an
 * approved transaction, "68" one whose answer came too late (its outcome is not known yet).
 */
public class AlredexCommonResponse<T> {
    public static final String CODE_SUCCESS = "00";
    public static final String CODE_TIMEOUT = "68";

    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("response_code")
    private String responseCode;
    @SerializedName("data")
    private T data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return CODE_SUCCESS.equals(responseCode);
    }

    public boolean isTimeout() {
        return CODE_TIMEOUT.equals(responseCode);
    }
}
