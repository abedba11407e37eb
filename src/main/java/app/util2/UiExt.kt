/*
 * UI helpers for tinting menu icons, images and a text view's start drawable. Also writes prefill
 * values into a Koin-provided RegistrationPrefs, shows a snackbar whose content is a custom
 * inflated layout, and converts integers to pixels and hex color strings.
 */
package app.util2

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.EmptyStateBinding
import app.prefill.RegistrationPrefs
import com.google.android.material.snackbar.Snackbar
import org.koin.java.KoinJavaComponent
import com.obnetix.sdk.main.ObnetixSDK
import uidata.PrefilledUser

fun MenuItem.tintMenuIcon() {
    val icon = this.icon
    // mutate() keeps the color filter from spreading to other users of the same drawable state.
    // Reassigning icon afterwards applies the result.
    icon?.mutate()
    icon?.setColorFilter(ObnetixSDK.senaryColor, PorterDuff.Mode.SRC_ATOP)
    this.icon = icon
}

fun ImageView.setImageTint(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

/**
 * Keeps the partner's user, id card number and first-time login id in the registration store the
 * SDK's login and registration screens read.
 */
fun openPrefilledUser(
    prefilledUser: PrefilledUser,
    idCardNumber: String? = null,
    firstTimeLoginId: String? = null
) {
    val registrationPrefs = KoinJavaComponent.get<RegistrationPrefs>(RegistrationPrefs::class.java)
    registrationPrefs.prefilledUser = prefilledUser
    registrationPrefs.idCardNumber = idCardNumber
    registrationPrefs.firstTimeLoginId = firstTimeLoginId
}

fun TextView.tintStartDrawable(color: Int) {
    // Index 0 of the relative drawables is the start drawable, so one must already be set.
    val drawable = this.compoundDrawablesRelative[0]
    drawable.setTintList(ColorStateList.valueOf(color))
    this.setCompoundDrawables(drawable, null, null, null)
}

fun Activity.showImageSnackbar(viewRoot: View, image: Drawable, imgId: Int,  msg: String, anchor: View? = null) {
    val customView = layoutInflater.inflate(imgId, null)
    val layoutSnackbarBinding = EmptyStateBinding.bind(customView)
    layoutSnackbarBinding.let {
        it.messageText.text = msg
        it.imageView.setImageDrawable(image)
    }
    // The text is empty because the custom view added below carries the message.
    val snackbar = Snackbar.make(
        viewRoot,
        "",
        Snackbar.LENGTH_SHORT
    )
    anchor?.let {
        snackbar.anchorView = anchor
    }
    (snackbar.view as Snackbar.SnackbarLayout).run {
        // Zero padding lets the inflated view fill the snackbar layout.
        setPadding(0, 0, 0, 0)
        addView(customView)
    }
    snackbar.show()
}

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Int.toHexColor: String
    get() = String.format("#%06X", 0xFFFFFF and this)
