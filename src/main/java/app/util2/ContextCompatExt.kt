package app.util2

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Resource lookups through ContextCompat (any API level), and screen starts whose intent is
 * configured by a receiver block (`goTo(Screen.x) { putExtra(...) }`).
 */

fun Context.getDrawableCompat(@DrawableRes drawableId: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableId)

fun Context.drawable(@DrawableRes drawableId: Int): Drawable? = getDrawableCompat(drawableId)

fun Context.getColorCompat(@ColorRes colorId: Int): Int = ContextCompat.getColor(this, colorId)

/** Starts the activity; block sets extras or flags on the intent first. */
fun Context.goTo(clazz: Class<*>, block: Intent.() -> Unit = {}) {
    startActivityWith(clazz) { it.block() }
}

fun Context.launchActivity(clazz: Class<*>) {
    startActivityWith(clazz)
}

/**
 * Opens the uri with the action (e.g. a store listing with ACTION_VIEW); block may target a
 * package. As startActionWithUri, without the block's changes if no app takes the first intent.
 */
fun Context.goToMarketApp(action: String, uri: Uri, block: Intent.() -> Unit = {}) {
    startActionWithUri(action, uri) { it.block() }
}
