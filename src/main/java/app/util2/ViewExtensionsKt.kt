/*
 * Shorthand View extensions that set visibility to gone, invisible or visible, or apply a
 * single-color background tint.
 */
package app.util2

import android.content.res.ColorStateList
import android.view.View

fun View.hideView() {
    visibility = View.GONE
}

fun View.setViewInvisible() {
    visibility = View.INVISIBLE
}

fun View.setBackgroundTint(color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}

fun View.showView() {
    visibility = View.VISIBLE
}
