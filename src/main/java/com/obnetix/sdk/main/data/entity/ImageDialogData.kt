/*
 * Holds the content of an image dialog (a header drawable, texts, an optional second button, a
 * timer and three callbacks that receive the Dialog) and flattens it into a Parcel. writeToParcel
 * and createFromParcel must list the fields in the same order, because the Parcel stores only
 * values and no field names.
 */
package com.obnetix.sdk.main.data.entity

import android.app.Dialog
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import java.io.Serializable

data class ImageDialogData(
    @DrawableRes val headerImage : Int,
    val title : String,
    val description : String,
    val spannedDescription : String? = null,
    val primaryButtonText : String,
    val optionalButtonText : String? = null,
    val timer : Long = 0,
    val onPrimaryButtonClick : ((dialog : Dialog) -> Unit)? = null,
    val onOptionalButtonClick : ((dialog : Dialog) -> Unit)? = null,
    val onTimerAction : ((dialog : Dialog) -> Unit)? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order and read back by position, so adding or moving a
        // field needs the same change in both methods.
        parcel.writeInt(headerImage)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(spannedDescription)
        parcel.writeString(primaryButtonText)
        parcel.writeString(optionalButtonText)
        parcel.writeLong(timer)
        // The nullable cast lets a null callback be written as null and come back as null.
        parcel.writeSerializable(onPrimaryButtonClick as Serializable?)
        parcel.writeSerializable(onOptionalButtonClick as Serializable?)
        parcel.writeSerializable(onTimerAction as Serializable?)
    }

    companion object CREATOR : Parcelable.Creator<ImageDialogData> {
        override fun createFromParcel(parcel: Parcel): ImageDialogData {
            // title, description and primaryButtonText are non-null in the constructor, so they
            // are read with !!, while the nullable texts and callbacks may stay null.
            return ImageDialogData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readSerializable() as ((dialog : Dialog) -> Unit)?,
                parcel.readSerializable() as ((dialog : Dialog) -> Unit)?,
                parcel.readSerializable() as ((dialog : Dialog) -> Unit)?
            )
        }

        override fun newArray(size: Int): Array<ImageDialogData?> {
            return arrayOfNulls(size)
        }
    }
}
