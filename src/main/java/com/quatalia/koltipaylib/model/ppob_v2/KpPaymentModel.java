package com.quatalia.koltipaylib.model.ppob_v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Payment result carrying a payload of type T. Unlike KpInquiryModel, status here is a String and
 * is parceled with writeString. The two parcel layouts differ, and neither CREATOR can read the
 * other's output.
 */
public class KpPaymentModel<T> implements Parcelable {
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("transaction_date")
    private String transactionDate;
    @SerializedName("amount")
    private double amount;
    @SerializedName("response_code")
    private String responseCode;
    @SerializedName("customer_number")
    private String customerNumber;
    @SerializedName("retry_invalid_pin")
    private String retryInvalidPin;
    @SerializedName("fee")
    private double fee;
    @SerializedName("type_ppob")
    private String typePpob;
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
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("status")
    private String status;

    /**
     * Must mirror writeToParcel field for field. If a double and a String swap places, readDouble
     * and readString consume the wrong bytes and every later field is shifted.
     */
    protected KpPaymentModel(Parcel in) {

        transactionId = in.readString();
        transactionDate = in.readString();
        // amount, fee and totalAmount are each kept as given. Nothing in this class derives
        // totalAmount from the other two.
        amount = in.readDouble();
        responseCode = in.readString();
        customerNumber = in.readString();
        retryInvalidPin = in.readString();
        fee = in.readDouble();
        typePpob = in.readString();

        label = in.readString();
        message = in.readString();
        totalAmount = in.readDouble();
        productId = in.readString();
        customerName = in.readString();

        orderId = in.readString();
        status = in.readString();
    }

    /**
     * Raw type because T is erased at runtime, so callers get a KpPaymentModel without a type
     * argument.
     */
    public static final Creator<KpPaymentModel> CREATOR = new Creator<KpPaymentModel>() {
        @Override
        public KpPaymentModel createFromParcel(Parcel in) {
            return new KpPaymentModel(in);
        }

        @Override
        public KpPaymentModel[] newArray(int size) {
            return new KpPaymentModel[size];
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
     * Gets transaction id.
     *
     * @return the transaction id
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Gets order id.
     *
     * @return the order id
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * Gets status.
     *
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // This sequence is the layout the Parcel constructor reads back. Change both together,
        // including the position of status as the last String.
        parcel.writeString(transactionId);
        parcel.writeString(transactionDate);
        parcel.writeDouble(amount);
        parcel.writeString(responseCode);
        parcel.writeString(customerNumber);
        parcel.writeString(retryInvalidPin);
        parcel.writeDouble(fee);
        parcel.writeString(typePpob);

        parcel.writeString(label);
        parcel.writeString(message);
        parcel.writeDouble(totalAmount);
        parcel.writeString(productId);
        parcel.writeString(customerName);

        parcel.writeString(orderId);
        parcel.writeString(status);
    }

    /**
     * Gets type ppob.
     *
     * @return the type ppob
     */
    public String getTypePpob() {
        return typePpob;
    }

    /**
     * Gets transaction date.
     *
     * @return the transaction date
     */
    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * Gets retry invalid pin.
     *
     * @return the retry invalid pin
     */
    public String getRetryInvalidPin() {
        return retryInvalidPin;
    }
}
