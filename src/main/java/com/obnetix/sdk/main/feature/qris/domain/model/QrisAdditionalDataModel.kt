/*
 * Holds the details of a QRIS payment as nullable strings and integers, and carries them between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must use the same
 * order: thirteen strings, then amount and tip each as a flag followed by an optional value, then
 * tipValuePercentage. CREATOR builds new instances through the Parcel constructor.
 */
package com.obnetix.sdk.main.feature.qris.domain.model

import android.os.Parcel
import android.os.Parcelable

data class QrisAdditionalDataModel(
    val paymentDateTime: String?,
    val acquirerName: String?,
    val merchantName: String?,
    val merchantLocation: String?,
    val merchantPAN: String?,
    val terminalID: String?,
    val issuerName: String?,
    val customerName: String?,
    val customerPAN: String?,
    val reffID: String?,
    val paymentAmount: String?,
    val convenienceFee: String?,
    val fundSource: String?,
    val amount: Int?,
    val tip: Int?,
    val tipValuePercentage: String?
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them. For each nullable Int, a flag
     * of 0 means null and no value follows, and any other flag means the next int is the value.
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(paymentDateTime)
            writeString(acquirerName)
            writeString(merchantName)
            writeString(merchantLocation)
            writeString(merchantPAN)
            writeString(terminalID)
            writeString(issuerName)
            writeString(customerName)
            writeString(customerPAN)
            writeString(reffID)
            writeString(paymentAmount)
            writeString(convenienceFee)
            writeString(fundSource)
            // A null amount writes only 0, and a present one writes a flag and then the value, so
            // 15000 becomes ints 1, 15000. Any change to the order here or in the constructor
            // misaligns every later read.
            if (amount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(amount)
            }
            if (tip == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tip)
            }
            writeString(tipValuePercentage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QrisAdditionalDataModel> {
            override fun createFromParcel(parcel: Parcel): QrisAdditionalDataModel {
                return QrisAdditionalDataModel(parcel)
            }

            override fun newArray(size: Int): Array<QrisAdditionalDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
