package app.util2

import android.view.View

/** Short names for the visibility helpers in ViewExtensionsKt. */

fun View.show() = showView()

fun View.gone() = hideView()

fun View.hide() = hideView()
