/*
 * Holds one account's profile and balance, and serializes it through a hand-written Parcelable so
 * it can pass between Android components. Only the account number and the balance are readable
 * from outside. writeToParcel and CREATOR.createFromParcel must agree field for field on order and
 * flag layout, so any added field needs the same position in both.
 */
package com.obnetix.sdk.main.feature.qris.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * All twelve fields still take part in the generated equals, hashCode, toString and copy, even
 * though they are private.
 */
data class AccountInfoModel(
    private val cif: String?,
    private val address: String?,
    private val phone: String?,
    private val customerId: Int?,
    private val name: String?,
    private val accountNumber: String?,
    private val uuid: String?,
    private val isDormant: Boolean?,
    private val type: String?,
    private val description: String?,
    private val balance: Long?,
    private val email: String?
) : Parcelable {
    fun getAccountNumber(): String? = accountNumber

    fun getBalance(): Long? = balance

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cif)
        parcel.writeString(address)
        parcel.writeString(phone)
        // For example, customerId 42 writes 1 then 42, while null writes only 0.
        if (customerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerId)
        }
        parcel.writeString(name)
        parcel.writeString(accountNumber)
        parcel.writeString(uuid)
        // Takes two ints when present: true writes 1,1, false writes 1,0, and null writes a single
        // 0.
        if (isDormant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDormant) 1 else 0)
        }
        parcel.writeString(type)
        parcel.writeString(description)
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(balance)
        }
        parcel.writeString(email)
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android looks up when it
     * unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<AccountInfoModel> {
        override fun createFromParcel(parcel: Parcel): AccountInfoModel {
            // Arguments are evaluated left to right, so each flag is read before its value, in
            // write order. The balance check uses != 0 with the branches swapped but has the same
            // meaning as the others.
            return AccountInfoModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
