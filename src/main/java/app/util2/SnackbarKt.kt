/*
 * Helpers that build and show Material Snackbars from a View, an Activity or a Fragment.
 * showSnackbar takes many optional settings and treats Color.WHITE as meaning "keep the default".
 * The Activity and Fragment versions apply fixed background and text colors from the sdk
 * resources, and each attaches a pre-draw listener that runs only once.
 */
package app.util2

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

fun View.showSnackbar(
    message: String,
    anchorView: View? = null,
    alpha: Float = 1f,
    timeLength: Int? = null,
    backgroundColor: Int = Color.WHITE,
    actionText: String? = null,
    actionTextColor: Int = Color.WHITE,
    action: ((Snackbar) -> Unit)? = null,
) {
    // With no explicit timeLength, a message without action text gets LENGTH_SHORT, and one with
    // action text stays until it is dismissed (LENGTH_INDEFINITE).
    Snackbar.make(this, message, timeLength ?: if (actionText.isNullOrEmpty()) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_INDEFINITE)
        .apply {
            setAnchorView(anchorView)
            view.alpha = alpha
            // White doubles as the "not set" value, so passing Color.WHITE for either color keeps
            // the Snackbar's own color instead of making it white.
            if (backgroundColor != Color.WHITE)
                setBackgroundTint(backgroundColor)
            if (actionTextColor != Color.WHITE)
                setActionTextColor(actionTextColor)
            // The click hands this Snackbar to the callback; with a null callback, the click runs
            // no code of its own.
            setAction(actionText) { action?.invoke(this) }
            // Up to three lines of message (material 1.4 has no setTextMaxLines).
            view.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 3
            show()
        }
}

fun Activity.showActivitySnackbar(text: String, timeLength: Int) {
    // Attaches to the activity's content root, so the Snackbar spans the whole window.
    val snackbar = Snackbar.make(
        findViewById<View>(android.R.id.content),
        text, timeLength
    ).apply {
        val snack = view
        // The cast throws if the Material layout has no view with this id.
        val tv = snack.findViewById<View>(R.id.snackbar_text) as TextView

        snack.setBackgroundColor(ContextCompat.getColor(this@showActivitySnackbar, com.obnetix.sdk.main.R.color.sdk_snackbar_background))

        snack.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removes itself on the first pre-draw and returns true, so that frame still
                    // draws.
                    snack.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            }
        )
        tv.setTextColor(ContextCompat.getColor(this@showActivitySnackbar, com.obnetix.sdk.main.R.color.u))
    }

    snackbar.show()
}

fun Fragment.showFragmentSnackbar(view: View, text: String, timeLength: Int) {
    // Returns without showing anything when the fragment has no context, because the colors need
    // one.
    val ctx = context ?: return
    val snackbar = Snackbar.make(
        view,
        text, timeLength
    ).apply {
        // this.view is the Snackbar's own layout, not the view parameter that the Snackbar is
        // attached to.
        val snack = this.view
        val tv = snack.findViewById<View>(R.id.snackbar_text) as TextView

        snack.setBackgroundColor(ContextCompat.getColor(ctx, com.obnetix.sdk.main.R.color.sdk_snackbar_background))

        snack.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            }
        )
        tv.setTextColor(ContextCompat.getColor(ctx, com.obnetix.sdk.main.R.color.u))
    }

    snackbar.show()
}
