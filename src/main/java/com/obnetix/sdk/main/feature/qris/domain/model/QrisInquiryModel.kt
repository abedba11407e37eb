/*
 * Holds the fields parsed from a QRIS inquiry, including merchant, currency, amount, tip settings
 * and acquirer details, and passes them between Android components as a Parcelable. Every
 * parameter defaults to null, so partial instances can be built with named arguments. The Parcel
 * constructor reads back the same layout writeToParcel writes: ten strings, then
 * totalPaymentAmount and totalconvenience each as a presence flag and an optional int, then four
 * strings. CREATOR rebuilds instances from that layout.
 */
package com.obnetix.sdk.main.feature.qris.domain.model

import android.os.Parcel
import android.os.Parcelable

data class QrisInquiryModel(
    val countryCode: String? = null,
    val merchantName: String? = null,
    val merchantCity: String? = null,
    val postalCode: String? = null,
    val transactionCurrency: String? = null,
    val transactionAmount: String? = null,
    val tipIndicator: String? = null,
    val tipValueFixed: String? = null,
    val tipValuePercentage: String? = null,
    val merchantCriteria: String? = null,
    val totalPaymentAmount: Int? = null,
    val totalconvenience: Int? = null,
    val mpanPlaceHolder: String? = null,
    val acquirerName: String? = null,
    val globalUniqueIdentifier: String? = null,
    val merchantID: String? = null,
) : Parcelable {

    /**
     * The positional order must match writeToParcel exactly. A flag of 0 yields null without
     * reading a second int.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(countryCode)
            writeString(merchantName)
            writeString(merchantCity)
            writeString(postalCode)
            writeString(transactionCurrency)
            writeString(transactionAmount)
            writeString(tipIndicator)
            writeString(tipValueFixed)
            writeString(tipValuePercentage)
            writeString(merchantCriteria)
            // A null total writes just 0. A present total writes 1 and then the value, so 25000
            // becomes 1, 25000, which is how the constructor tells null apart from a real zero
            // amount.
            if (totalPaymentAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(totalPaymentAmount)
            }
            if (totalconvenience == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(totalconvenience)
            }
            // These four strings come after the two flagged ints, and that is where the
            // constructor expects them.
            writeString(mpanPlaceHolder)
            writeString(acquirerName)
            writeString(globalUniqueIdentifier)
            writeString(merchantID)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QrisInquiryModel> {
            override fun createFromParcel(parcel: Parcel): QrisInquiryModel {
                return QrisInquiryModel(parcel)
            }

            override fun newArray(size: Int): Array<QrisInquiryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
