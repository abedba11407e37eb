/*
 * Only an explicit false hides the view; null and true both show it.
 */
package app.util2

import android.view.View

fun setVisibleOrGone(view: View, visible: Boolean?){
    view.visibility = if (visible == false) View.GONE else View.VISIBLE
}
