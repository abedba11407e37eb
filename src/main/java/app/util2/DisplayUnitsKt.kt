/*
 * Converts between dp, px and sp with the system-wide display metrics rather than those of any
 * Context.
 */
package app.util2

import android.content.res.Resources
import android.util.TypedValue

fun Float.dpToPxSystem() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

fun Float.dpToPxByDensity() = this * Resources.getSystem().displayMetrics.density

fun Float.pxToSp() = this / Resources.getSystem().displayMetrics.scaledDensity
