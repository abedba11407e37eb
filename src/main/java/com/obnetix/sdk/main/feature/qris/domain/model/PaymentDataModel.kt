/*
 * Carries the merchant, location, amount and tip details of a QRIS payment, mostly as nullable
 * strings plus two nullable Int totals. It has no public getters and is mainly moved around as a
 * Parcelable, including when it is nested inside PostingQrisModel. Writing and reading must follow
 * the same field order, because the parcel stores values without names.
 */
package com.obnetix.sdk.main.feature.qris.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Amounts such as transactionAmount and the tip values are kept as strings, while only the two
 * totals are Ints.
 */
data class PaymentDataModel(
    private val transactionCurrency: String?,
    private val merchantCity: String?,
    private val mpanPlaceHolder : String?,
    private val postalCode: String?,
    private val globalUniqueIdentifier: String?,
    private val merchantName: String?,
    private val merchantCriteria: String?,
    private val merchantID: String?,
    private val countryCode: String?,
    private val transactionAmount: String?,
    private val tipValuePercentage: String?,
    private val tipIndicator: String?,
    private val totalPaymentAmount: Int?,
    private val totalConvenience: Int?,
    private val acquirerName: String?,
    private val tipValueFixed: String?
):Parcelable {
    /**
     * Zero means no file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The twelve string fields come first in declaration order, and writeString handles null
        // itself, so they need no presence flag.
        parcel.writeString(transactionCurrency)
        parcel.writeString(merchantCity)
        parcel.writeString(mpanPlaceHolder)
        parcel.writeString(postalCode)
        parcel.writeString(globalUniqueIdentifier)
        parcel.writeString(merchantName)
        parcel.writeString(merchantCriteria)
        parcel.writeString(merchantID)
        parcel.writeString(countryCode)
        parcel.writeString(transactionAmount)
        parcel.writeString(tipValuePercentage)
        parcel.writeString(tipIndicator)
        // For example, 15000 writes 1 then 15000, and the reader takes the 1 as present and then
        // reads 15000. A null writes only 0, and the reader returns null without reading another
        // int.
        if (totalPaymentAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPaymentAmount)
        }
        if (totalConvenience == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalConvenience)
        }
        // These last two strings follow the int totals, so the reader must read them after both
        // flag-and-value pairs.
        parcel.writeString(acquirerName)
        parcel.writeString(tipValueFixed)
    }

    companion object CREATOR : Parcelable.Creator<PaymentDataModel> {
        override fun createFromParcel(parcel: Parcel): PaymentDataModel {
            // The constructor arguments are read in the same sequence writeToParcel uses, and
            // left-to-right evaluation keeps each presence flag ahead of its value.
            return PaymentDataModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Android uses this to size arrays when unparceling lists of this type; the slots start as
         * null.
         */
        override fun newArray(size: Int): Array<PaymentDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
