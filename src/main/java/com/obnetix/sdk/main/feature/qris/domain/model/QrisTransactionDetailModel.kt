/*
 * Holds a QRIS transaction's status, optional additional data, optional PIN-attempt detail and
 * uuid, and turns them into an Android Parcel and back. writeToParcel and the parcel constructor
 * must handle the fields in the same order. CREATOR is what Android calls to rebuild instances
 * from a Parcel.
 */
package com.obnetix.sdk.main.feature.qris.domain.model

import android.os.Parcel
import android.os.Parcelable

data class QrisTransactionDetailModel(
    val status: String?,
    val additionalData: QrisAdditionalDataModel?,
    val pinAttemptDetail: QrisPinAttemptDetailModel?,
    val uuid: String?
) : Parcelable {
    // Nested models are prefixed with a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else QrisAdditionalDataModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) QrisPinAttemptDetailModel.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    )

    /**
     * Write order must match the parcel constructor exactly. For example, a null additionalData
     * writes 0 and skips the nested write, so the reader sees 0 and returns null without reading
     * any nested bytes. A field added here but not read there shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        if (additionalData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, flags)
        }
        if (pinAttemptDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pinAttemptDetail.writeToParcel(parcel, flags)
        }
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QrisTransactionDetailModel> = object : Parcelable.Creator<QrisTransactionDetailModel> {
            override fun createFromParcel(parcel: Parcel): QrisTransactionDetailModel {
                return QrisTransactionDetailModel(parcel)
            }

            override fun newArray(size: Int): Array<QrisTransactionDetailModel?> {
                return arrayOfNulls<QrisTransactionDetailModel>(size)
            }
        }
    }
}
