/*
 * Describes a QRIS posting, with the amount, debit account, QR string, nested payment data, tip
 * and uuid, and only the uuid is readable from outside. It is a Parcelable whose nested
 * PaymentDataModel is written inline inside the same parcel. The reader must therefore call
 * PaymentDataModel.CREATOR at exactly that point.
 */
package com.obnetix.sdk.main.feature.qris.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PostingQrisModel(
    private val amount: Int?,
    private val debitAccount: String?,
    private val qrString: String?,
    private val paymentDataResponse: PaymentDataModel?,
    private val tip: Int?,
    private val uuid: String?
) : Parcelable {
    fun getUuid(): String? = uuid

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        parcel.writeString(debitAccount)
        parcel.writeString(qrString)
        if (paymentDataResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // No class name is written, so the nested fields sit directly between this presence
            // flag and the tip flag.
            paymentDataResponse.writeToParcel(parcel, flags)
        }
        if (tip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tip)
        }
        parcel.writeString(uuid)
    }

    companion object CREATOR : Parcelable.Creator<PostingQrisModel> {
        override fun createFromParcel(parcel: Parcel): PostingQrisModel {
            // Reads in write order: the amount pair, two strings, the nested model behind its
            // flag, the tip pair, then the uuid.
            return PostingQrisModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PaymentDataModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PostingQrisModel?> {
            return arrayOfNulls(size)
        }
    }
}
