/*
 * Holds PIN-attempt status for an account, including whether the limit is reached, the count,
 * block state, block type and block time, as a Parcelable. Nullable Booleans and Ints are each
 * written as a presence flag followed by a value, and booleans are stored as 1 or 0. The
 * constructor must read fields in the order writeToParcel writes them.
 */
package com.obnetix.sdk.main.feature.qris.domain.model

import android.os.Parcel
import android.os.Parcelable

data class QrisPinAttemptDetailModel(
    val accountNumber: String?,
    val hasReachedLimit: Boolean?,
    val attemptCount: Int?,
    val isBlocked: Boolean?,
    val blockType: String?,
    val blockedAt: Int?,
) : Parcelable {
    /**
     * For the booleans, a flag of 0 gives null. Otherwise the next int is compared with 0, so only
     * a stored 0 reads back as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        // hasReachedLimit true writes 1, 1, false writes 1, 0, and null writes only 0.
        if (hasReachedLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasReachedLimit) 1 else 0)
        }
        if (attemptCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attemptCount)
        }
        if (isBlocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBlocked) 1 else 0)
        }
        parcel.writeString(blockType)
        if (blockedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(blockedAt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrisPinAttemptDetailModel> {
        override fun createFromParcel(parcel: Parcel): QrisPinAttemptDetailModel {
            return QrisPinAttemptDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<QrisPinAttemptDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
