/*
 * Describes a two-button dialog shown through ObnetixDialogFragment: texts, disabled and displayed
 * flags for each button, whether the body text shows, and click handlers that receive the
 * fragment. writeToParcel writes the strings, then the flags as ints, then the two handlers, and
 * the creator reads them back in that same order.
 */
package com.obnetix.sdk.main.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.obnetix.sdk.main.presentation.widget.ObnetixDialogFragment
import java.io.Serializable

data class ObnetixDialogUI(
    val title: String,
    val bodyText: String = "",
    val buttonPrimaryText: String,
    val buttonSecondaryText: String = "",
    val isPrimaryButtonDisable: Boolean = false,
    val isSecondaryButtonDisable: Boolean = false,
    val isPrimaryButtonDisplayed: Boolean = true,
    val isSecondaryButtonDisplayed: Boolean = true,
    val isBodyTextDisplayed : Boolean = false,
    val onPrimaryButtonClick: (ObnetixDialogFragment) -> Unit = { it.dismiss() },
    val onSecondaryButtonClick: (ObnetixDialogFragment) -> Unit = { },
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(bodyText)
        parcel.writeString(buttonPrimaryText)
        parcel.writeString(buttonSecondaryText)
        // Each boolean is stored as 1 or 0, and the creator turns any non-zero int back into true.
        parcel.writeInt(if (isPrimaryButtonDisable) 1 else 0)
        parcel.writeInt(if (isSecondaryButtonDisable) 1 else 0)
        parcel.writeInt(if (isPrimaryButtonDisplayed) 1 else 0)
        parcel.writeInt(if (isSecondaryButtonDisplayed) 1 else 0)
        parcel.writeInt(if (isBodyTextDisplayed) 1 else 0)
        // Both handlers are non-null, so the cast has no nullable form. By default the primary
        // handler dismisses the fragment and the secondary one does nothing.
        parcel.writeSerializable(onPrimaryButtonClick as Serializable)
        parcel.writeSerializable(onSecondaryButtonClick as Serializable)
    }

    companion object CREATOR : Parcelable.Creator<ObnetixDialogUI> {
        override fun createFromParcel(parcel: Parcel): ObnetixDialogUI {
            return ObnetixDialogUI(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as (ObnetixDialogFragment) -> Unit,
                parcel.readSerializable() as (ObnetixDialogFragment) -> Unit,
            )
        }

        override fun newArray(size: Int): Array<ObnetixDialogUI?> {
            return arrayOfNulls(size)
        }
    }
}
