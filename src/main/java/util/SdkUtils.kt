/*
 * Top-level wrappers over the app.util2 extension functions: each one moves its receiver into the
 * first parameter, forwards the other arguments in the same order and returns what the extension
 * returns. Every extension is imported under an alias ending in Ext so it does not share a name
 * with the wrapper declared here. getColor and getDrawable are the exception and call
 * ContextCompat directly.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.util2.buildIndexOfScript as buildIndexOfScriptExt
import app.util2.copyToClipboard as copyToClipboardExt
import app.util2.dpToPxByDensity as dpToPxByDensityExt
import app.util2.dpToPxSystem as dpToPxSystemExt
import app.util2.formatThousands as formatThousandsExt
import app.util2.hasPermissions as hasPermissionsExt
import app.util2.hideView as hideViewExt
import app.util2.isNotNull as isNotNullExt
import app.util2.isNull as isNullExt
import app.util2.isNumeric as isNumericExt
import app.util2.pxToSp as pxToSpExt
import app.util2.removeNonAlphanumeric as removeNonAlphanumericExt
import app.util2.saveToGallery as saveToGalleryExt
import app.util2.setBackgroundTint as setBackgroundTintExt
import app.util2.setViewInvisible as setViewInvisibleExt
import app.util2.shareImage as shareImageExt
import app.util2.showActivitySnackbar as showActivitySnackbarExt
import app.util2.showFragmentSnackbar as showFragmentSnackbarExt
import app.util2.showToast as showToastExt
import app.util2.showView as showViewExt
import app.util2.startActionWithUri as startActionWithUriExt
import app.util2.tintMenuIcon as tintMenuIconExt

/**
 * The helpers of app.util2 in the form the banking SDK's screens call them: plain functions that
 * take the view, context or value as their first argument (showView(view), getColor(context, id)).
 * Each one does what its app.util2 extension does.
 */

fun showView(view: View) = view.showViewExt()

fun hideView(view: View) = view.hideViewExt()

fun setViewInvisible(view: View) = view.setViewInvisibleExt()

fun setBackgroundTint(view: View, tintColor: Int) = view.setBackgroundTintExt(tintColor)

/**
 * ContextCompat resolves the colour resource against the context's theme.
 */
fun getColor(context: Context, @ColorRes colorId: Int): Int = ContextCompat.getColor(context, colorId)

/**
 * Nullable because ContextCompat.getDrawable returns a nullable Drawable.
 */
fun getDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(context, drawableRes)

/** dp to px with the system display metrics. */
fun dpToPx(dp: Int): Int = dp.toFloat().dpToPxSystemExt().toInt()

/**
 * dpToPx truncates the result with toInt; this keeps the fraction as a Float.
 */
fun dpToPxSystem(dp: Float): Float = dp.dpToPxSystemExt()

fun dpToPxByDensity(dp: Float): Float = dp.dpToPxByDensityExt()

fun pxToSp(px: Float): Float = px.pxToSpExt()

fun formatThousands(number: String): String = number.formatThousandsExt()

/**
 * isNull and isNotNull take Any?, so any value, null included, can be passed.
 */
fun isNull(value: Any?): Boolean = value.isNullExt()

fun isNotNull(value: Any?): Boolean = value.isNotNullExt()

/**
 * withDot defaults to false and is passed to the extension as given.
 */
fun isNumeric(text: String, withDot: Boolean = false): Boolean = text.isNumericExt(withDot)

/**
 * The spread operator re-passes the vararg array as separate arguments, as the extension's own
 * vararg parameter needs.
 */
fun hasPermissions(context: Context, vararg permissions: String): Boolean =
    context.hasPermissionsExt(*permissions)

fun removeNonAlphanumeric(text: String): String = text.removeNonAlphanumericExt()

/**
 * The Uri callback may be null and is passed on unchanged; the bitmap becomes the receiver.
 */
fun saveToGallery(
    bitmap: Bitmap,
    context: Context,
    fileName: String,
    imageSavedOnGallery: ((galleryUri: Uri) -> Unit)?,
) = bitmap.saveToGalleryExt(context, fileName, imageSavedOnGallery)

fun shareImage(context: Context, uri: Uri) = context.shareImageExt(uri)

fun showActivitySnackbar(activity: Activity, text: String, timeLength: Int) =
    activity.showActivitySnackbarExt(text, timeLength)

/**
 * Both the fragment and the view are needed: the fragment is the receiver, and the view is
 * forwarded with the text and length.
 */
fun showFragmentSnackbar(fragment: Fragment, view: View, text: String, timeLength: Int) =
    fragment.showFragmentSnackbarExt(view, text, timeLength)

fun showToast(context: Context, message: String) = context.showToastExt(message)

/** block configures the intent (e.g. setPackage) before it is started. */
fun startActionWithUri(context: Context, action: String, uri: Uri, block: Intent.() -> Unit) =
    context.startActionWithUriExt(action, uri) { it.block() }

fun tintMenuIcon(menuItem: MenuItem) = menuItem.tintMenuIconExt()

fun buildIndexOfScript(text: String): String = text.buildIndexOfScriptExt()

/**
 * textToCopy and label keep their order when forwarded.
 */
fun copyToClipboard(context: Context, textToCopy: String, label: String) =
    context.copyToClipboardExt(textToCopy, label)
