/*
 * Holds an inquiry response that Gson fills from JSON by the key names in the annotations, exposes
 * it through read-only getters, and lets the object travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order: amount, response code, inquiry id, customer number, fee, label, message, total amount,
 * product id, customer name, operator code, then the status byte. The generic data payload is
 * neither written nor read, so a copy rebuilt through CREATOR has data null.
 */
package com.quatalia.koltipaylib.model.ppob_v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class KpInquiryModel<T> implements Parcelable {
    /**
     * Gson matches JSON keys against these annotation values, not the Java field names, so a field
     * can be renamed while its annotation stays the same.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("response_code")
    private String responseCode;
    @SerializedName("inquiry_id")
    private String inquiryId;
    @SerializedName("customer_number")
    private String customerNumber;
    @SerializedName("fee")
    private double fee;
    /**
     * Its type comes from the caller's type argument, and it is left out of parcelling.
     */
    @SerializedName("data")
    private T data;
    @SerializedName("label")
    private String label;
    @SerializedName("message")
    private String message;
    @SerializedName("total_amount")
    private double totalAmount;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("operator_code")
    private String operatorCode;
    @SerializedName("status")
    private boolean status;

    /**
     * Reads in exactly the order writeToParcel writes. Changing the order on one side only shifts
     * every later value, for example reading a string where a double was written.
     */
    protected KpInquiryModel(Parcel in) {
        amount = in.readDouble();
        responseCode = in.readString();
        inquiryId = in.readString();
        customerNumber = in.readString();
        fee = in.readDouble();
        label = in.readString();
        message = in.readString();
        totalAmount = in.readDouble();
        productId = in.readString();
        customerName = in.readString();
        operatorCode = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        status = in.readByte() != 0;
    }

    /**
     * Declared with the raw type, so rebuilt instances carry no type argument.
     */
    public static final Creator<KpInquiryModel> CREATOR = new Creator<KpInquiryModel>() {
        @Override
        public KpInquiryModel createFromParcel(Parcel in) {
            return new KpInquiryModel(in);
        }

        @Override
        public KpInquiryModel[] newArray(int size) {
            return new KpInquiryModel[size];
        }
    };

    /**
     * Gets amount.
     *
     * @return the amount
     */
    public double getAmount() {
        return amount;
    }

    /**
     * Gets response code.
     *
     * @return the response code
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Gets customer number.
     *
     * @return the customer number
     */
    public String getCustomerNumber() {
        return customerNumber;
    }

    /**
     * Gets fee.
     *
     * @return the fee
     */
    public double getFee() {
        return fee;
    }

    /**
     * Gets data.
     *
     * @return the data
     */
    public T getData() {
        return data;
    }

    /**
     * Gets label.
     *
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * Gets message.
     *
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Gets total amount.
     *
     * @return the total amount
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    /**
     * Gets product id.
     *
     * @return the product id
     */
    public String getProductId() {
        return productId;
    }

    /**
     * Gets customer name.
     *
     * @return the customer name
     */
    public String getCustomerName() {
        return customerName;
    }

    /**
     * Gets inquiry id.
     *
     * @return the inquiry id
     */
    public String getInquiryId() {
        return inquiryId;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public boolean isStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(amount);
        parcel.writeString(responseCode);
        parcel.writeString(inquiryId);
        parcel.writeString(customerNumber);
        parcel.writeDouble(fee);
        parcel.writeString(label);
        parcel.writeString(message);
        parcel.writeDouble(totalAmount);
        parcel.writeString(productId);
        parcel.writeString(customerName);
        parcel.writeString(operatorCode);
        // True is written as 1 and false as 0.
        parcel.writeByte((byte) (status ? 1 : 0));
    }
}
