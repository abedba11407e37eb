/*
 * Models one entry of a list of values, holding its code, display value, list type, parent id and
 * active flag, plus code constants and a lookup. getValueName turns a document code into a
 * localized label from the app's string resources. For any other code it falls back to the value
 * passed in.
 */
package com.quatalia.farmerapps.data.model.loan.response;

import android.content.Context;

import com.quatalia.farmcloud.R;

public class LoanListOfValueResponse {

    /**
     * String constants named by list type. getValueName does not read them, so adding one here
     * alone changes no label.
     */
    public static final String TYPE_CUSTOMER_TYPE = "ln_customer_type";
    public static final String TYPE_STATUS_APPLICATION = "ln_status_application";
    public static final String TYPE_DISBURSE = "ln_disburse_type";
    public static final String TYPE_DELIVERY_TYPE = "ln_delivery_type";
    public static final String TYPE_PACKAGE = "ln_package_type";
    public static final String TYPE_REPAYMENT_METHOD = "ln_repayment_method";
    public static final String TYPE_STATUS_DISBURSEMENT_CASH = "ln_status_disbursement_cash";
    public static final String TYPE_STATUS_DISBURSEMENT_PRODUCT = "ln_status_disbursement_product";
    public static final String TYPE_CONTRACT = "ln_status_conract";
    public static final String TYPE_DOCUMENT = "ln_doc_type";
    public static final String TYPE_DOCUMENT_OBJECT = "ln_doc_object_type";

    /**
     * These cash, product and delivery codes have no case in getValueName, so passing "155", for
     * example, returns the value argument unchanged.
     */
    public static final String CODE_CASH_ONLY = "155";
    public static final String CODE_PRODUCT_ONLY = "156";
    public static final String CODE_CASH_AND_PRODUCT = "157";

    public static final String CODE_DELIVERY_CUSTOMER = "170";
    public static final String CODE_DELIVERY_KIOS = "171";

    public static final String CODE_DOCUMENT_CONTRACT_DOCUMENT = "216";
    public static final String CODE_DOCUMENT_RECEIPT_OF_PAYMENT = "217";
    public static final String CODE_DOCUMENT_PHOTO_WITH_ID_CARD = "232";

    public static final String CODE_DOCUMENT_OBJECT = "132";

    public static final String CODE_DOCUMENT_NATIONAL_IDENTITY_CARD = "135";
    public static final String CODE_DOCUMENT_FAMILY_CARD = "136";
    public static final String CODE_DOCUMENT_MARRIAGE_CERTIFICATE = "137";
    public static final String CODE_DOCUMENT_DIVORCE_CERTIFICATE = "138";
    public static final String CODE_DOCUMENT_BUSINESS_LISENCE = "139";
    public static final String CODE_DOCUMENT_BUSINESS_INFORMATION_FOR_URBAN_VILLAGE = "140";

    /**
     * A switch on a String matches with equals, so the code must match exactly, and a null code
     * throws NullPointerException before any case is tried. For example, code "136" returns the
     * family_card string, while code "999" with value "Other" returns "Other". The context is used
     * only on a matching case.
     */
    public static String getValueName(Context context, String code, String value) {
        switch (code) {
            case CODE_DOCUMENT_NATIONAL_IDENTITY_CARD:
                return context.getString(R.string.national_identity_card);
            case CODE_DOCUMENT_FAMILY_CARD:
                return context.getString(R.string.family_card);
            case CODE_DOCUMENT_MARRIAGE_CERTIFICATE:
                return context.getString(R.string.marriage_certificate);
            case CODE_DOCUMENT_DIVORCE_CERTIFICATE:
                return context.getString(R.string.divorce_certificate);
            case CODE_DOCUMENT_BUSINESS_LISENCE:
                return context.getString(R.string.business_license);
            case CODE_DOCUMENT_BUSINESS_INFORMATION_FOR_URBAN_VILLAGE:
                return context.getString(R.string.business_information_from_urban_village);

            case CODE_DOCUMENT_CONTRACT_DOCUMENT:
                return context.getString(R.string.contract_document);
            case CODE_DOCUMENT_RECEIPT_OF_PAYMENT:
                return context.getString(R.string.receipt_of_payment);
            case CODE_DOCUMENT_PHOTO_WITH_ID_CARD:
                return context.getString(R.string.photo_with_id_card);
            // For any unmatched code the value argument is returned as given, including null.
            default:
                return value;
        }
    }




    /**
     * The active flag is a String, not a boolean, so callers compare its text themselves.
     */
    private String active;
    private String code;
    private int entityListOfValueId;
    private String listOfValueType;
    /**
     * parentId is an int, so an entry with no parent in the response reads as 0.
     */
    private int parentId;
    private String value;

    public String getActive() {
        return active;
    }

    public String getCode() {
        return code;
    }

    public int getEntityListOfValueId() {
        return entityListOfValueId;
    }

    public String getListOfValueType() {
        return listOfValueType;
    }

    public int getParentId() {
        return parentId;
    }

    public String getValue() {
        return value;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEntityListOfValueId(int entityListOfValueId) {
        this.entityListOfValueId = entityListOfValueId;
    }

    public void setListOfValueType(String listOfValueType) {
        this.listOfValueType = listOfValueType;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
