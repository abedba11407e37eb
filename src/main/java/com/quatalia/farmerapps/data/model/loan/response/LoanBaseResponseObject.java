/*
 * Wraps a payload of any type T with a status code and description, and classifies the code as
 * success or failure.
 */
package com.quatalia.farmerapps.data.model.loan.response;

public class LoanBaseResponseObject<T> {
    private T data;
    private String statusCode;
    private String statusDescription;

    /**
     * True for code "00" or "200", ignoring case; a null statusCode throws NullPointerException
     * here.
     */
    public boolean isSuccess() {
        return statusCode.equalsIgnoreCase("00") || statusCode.equalsIgnoreCase("200");
    }


    public T getData() {
        return data;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * Only "400" counts as failed, so a code such as "500" is neither success nor failed.
     */
    public boolean isFailed() {
        return statusCode.equalsIgnoreCase("400");
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }
}
