/*
 * Extension functions on Context for common Android chores: converting units, using the clipboard,
 * launching activities and intents, toggling the keyboard, checking permissions, sharing an image
 * and showing toasts. The intent helpers share one pattern, in which an optional lambda edits the
 * Intent before it is started or returned. The toast helpers form a chain: makeToast builds the
 * toast, and styleToast tints it and then shows it, so showStyledToast needs no show call of its
 * own.
 */
package app.util2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat

/**
 * Uses this context's display metrics, so at a density of 2.0, 16dp gives 32f px.
 */
fun Context.dpToPx(dp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun Context.copyToClipboard(textToCopy: String, label: String) {
    // Gets the service through applicationContext, and setting the primary clip replaces whatever
    // the clipboard held before.
    val clipboard = applicationContext.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
    val clip = android.content.ClipData.newPlainText(label, textToCopy)
    clipboard.setPrimaryClip(clip)
}

/**
 * The optional lambda runs on the Intent before launch, so any extras or flags it adds are part of
 * the started Intent.
 */
fun Context.startActivityWith(clazz: Class<*>, function: ((Intent) -> Unit)? = null) {
    Intent(this, clazz).apply {
        function?.invoke(this)
        startActivity(this)
    }
}

fun Context.startActionWithUri(action: String, uri: Uri, function: ((Intent) -> Unit)?) {
    // If no activity handles the edited Intent, the catch builds a new Intent from the same action
    // and URI without the lambda's changes and tries once more; a second ActivityNotFoundException
    // is not caught here.
    try {
        Intent(action, uri).apply {
            function?.invoke(this)
            startActivity(this)
        }
    } catch (ex: ActivityNotFoundException) {
        Intent(action, uri).apply {
            startActivity(this)
        }
    }
}

fun Context.toggleKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Toggling shows the soft keyboard when it is hidden and hides it when it is shown, so two
    // calls return it to where it started.
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
}

/**
 * Stops at the first permission that is not granted and returns false; if all are granted, or the
 * argument list is empty, the result is true.
 */
fun Context.hasPermissions(vararg permissions: String): Boolean {
    permissions.forEach {
        if (ContextCompat.checkSelfPermission(
                this,
                it
            ) != android.content.pm.PackageManager.PERMISSION_GRANTED
        )
            return false
    }
    return true
}

fun Context.getColor(colorId: Int) = ContextCompat.getColor(this, colorId)

fun Context.getDrawable(drawableId: Int) = ContextCompat.getDrawable(this, drawableId)

/**
 * Works like startActivityWith, but returns the edited Intent without starting it and leaves the
 * launch to the caller.
 */
fun Context.createIntent(clazz: Class<*>, function: ((Intent) -> Unit)? = null): Intent = Intent(this, clazz).apply {
    function?.invoke(this)
}

fun Context.shareImage(uri: Uri) {


    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/*" // Set the correct image type
        putExtra(Intent.EXTRA_STREAM, uri) // Share the image URI
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // Grant read permission to the target app
    }

// Wrap the intent in a chooser dialog
    val chooserIntent = Intent.createChooser(intent, "Bagikan Bukti")

// Start the sharing activity
    startActivity(chooserIntent)
}

fun Context.showStyledToast(message: String, backgroundColor: Int, textColor: Int) {
    // Only builds the toast here, because styleToast is what shows it.
    val toast = this.makeToast(message, Toast.LENGTH_SHORT)
    this.styleToast(toast, backgroundColor, textColor)
}

fun Context.showToast(message: String) = makeToast(message, Toast.LENGTH_SHORT).show()

fun Context.styleToast(toast: Toast, backgroundColor: Int, textColor: Int) {
    // If the toast has no view, or its view has no background, the tint and text color are both
    // skipped; SRC_IN paints the color through the background's own shape, so its outline stays.
    toast.view?.let { view ->
        view.background?.apply {
            // Mengatur warna latar belakang Toast
            colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this@styleToast, backgroundColor), PorterDuff.Mode.SRC_IN)
            val textView = view.findViewById<android.widget.TextView>(android.R.id.message)
            textView.setTextColor(ContextCompat.getColor(this@styleToast, textColor))
        }
    }
    // Kept outside the let so the toast still appears when the styling was skipped.
    toast.show()
}

fun Context.makeToast(message: String, duration: Int): Toast = Toast.makeText(this, message, duration)
