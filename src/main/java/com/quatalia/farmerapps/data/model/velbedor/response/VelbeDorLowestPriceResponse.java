/*
 * Standalone response with no payload list and no VelbeDorBaseResponse parent: a lowest price plus
 * a status code and description, where the code is checked against "00" ignoring case.
 */
package com.quatalia.farmerapps.data.model.velbedor.response;

public class VelbeDorLowestPriceResponse {
    public static final String CODE_SUCCESS="00";

    /**
     * Boxed Double, so it stays null until a price is set.
     */
    private Double lowestPrice;
    private String statusCode;
    private String statusDescription;

    public Double getLowestPrice() {
        return lowestPrice;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public boolean isSuccess(){
        return statusCode.equalsIgnoreCase(CODE_SUCCESS);
    }

    public void setLowestPrice(Double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }
}
