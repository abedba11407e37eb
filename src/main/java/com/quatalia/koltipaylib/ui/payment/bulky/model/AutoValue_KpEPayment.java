/*
 * A concrete payment value class whose values are held by $$AutoValue_KpEPayment, made Parcelable
 * here. writeToParcel writes the 33 constructor values in constructor order, all as strings except
 * the payment info list in fifth place. CREATOR reads them back in exactly that order and passes
 * them straight to the constructor. Because the order alone links each written value to its field,
 * a value added, removed or moved on one side but not the other shifts every later value into the
 * wrong field.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The concrete value class that $$AutoValue_KpEPayment's Builder builds, and its Parcelable form: the values
 * are written in the constructor's order and read back in that order.
 */
final class AutoValue_KpEPayment extends $$AutoValue_KpEPayment {
    /**
     * Only forwards to the superclass. The argument order here is the parcel order that
     * writeToParcel and CREATOR both follow.
     */
    AutoValue_KpEPayment(
            String DateTransaction,
            String TotalPaidCash,
            String TotalPaidPayment,
            String TransNumber,
            List<KpEPaymentInfo> PaymentInfo,
            String SupplierPhoto,
            String IsPartiallyPay,
            String IsDelivered,
            String uid,
            String SupplierID,
            String Commodity,
            String CommodityType,
            String UnitType,
            String SupplierName,
            String SupplierTypeName,
            String SupplierHandphone,
            String TotalPaid,
            String InvoiceNumber,
            String TransID,
            String NettWeight,
            String PaymentStatusID,
            String PaymentStatusName,
            String BankCode,
            String BankName,
            String AccountNumber,
            String AccountName,
            String PaymentDetailID,
            String uidBulky,
            String sync,
            String purchaseSelect,
            String paymentExpired,
            String paymentType,
            String paymentCart) {
        super(DateTransaction, TotalPaidCash, TotalPaidPayment, TransNumber, PaymentInfo, SupplierPhoto, IsPartiallyPay, IsDelivered, uid, SupplierID, Commodity, CommodityType, UnitType, SupplierName, SupplierTypeName, SupplierHandphone, TotalPaid, InvoiceNumber, TransID, NettWeight, PaymentStatusID, PaymentStatusName, BankCode, BankName, AccountNumber, AccountName, PaymentDetailID, uidBulky, sync, purchaseSelect, paymentExpired, paymentType, paymentCart);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns it as null, so null string values
        // survive the round trip.
        dest.writeString(getDateTransaction());
        dest.writeString(getTotalPaidCash());
        dest.writeString(getTotalPaidPayment());
        dest.writeString(getTransNumber());
        // writeList writes each element as a parcel value, so every KpEPaymentInfo must be a type
        // Parcel.writeValue supports. A null list is written as -1 and read back as null.
        dest.writeList(getPaymentInfo());
        dest.writeString(getSupplierPhoto());
        dest.writeString(getIsPartiallyPay());
        dest.writeString(getIsDelivered());
        dest.writeString(getUid());
        dest.writeString(getSupplierId());
        dest.writeString(getCommodity());
        dest.writeString(getCommodityType());
        dest.writeString(getUnitType());
        dest.writeString(getSupplierName());
        dest.writeString(getSupplierTypeName());
        dest.writeString(getSupplierHandphone());
        dest.writeString(getTotalPaid());
        dest.writeString(getInvoiceNumber());
        dest.writeString(getTransId());
        dest.writeString(getNettWeight());
        dest.writeString(getPaymentStatusId());
        dest.writeString(getPaymentStatusName());
        dest.writeString(getBankCode());
        dest.writeString(getBankName());
        dest.writeString(getAccountNumber());
        dest.writeString(getAccountName());
        dest.writeString(getPaymentDetailId());
        dest.writeString(getUidBulky());
        dest.writeString(getSync());
        dest.writeString(getPurchaseSelect());
        dest.writeString(getPaymentExpired());
        dest.writeString(getPaymentType());
        dest.writeString(getPaymentCart());
    }

    /**
     * The suppression covers passing the raw ArrayList from readArrayList where a List of
     * KpEPaymentInfo is expected.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AutoValue_KpEPayment> CREATOR = new Parcelable.Creator<AutoValue_KpEPayment>() {
        @Override
        public AutoValue_KpEPayment createFromParcel(Parcel in) {
            // The reads follow the write order one for one, and the fifth value is the payment
            // info list.
            return new AutoValue_KpEPayment(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(KpEPaymentInfo.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_KpEPayment[] newArray(int size) {
            // Used by Parcel when it reads arrays of this type.
            return new AutoValue_KpEPayment[size];
        }
    };
}
