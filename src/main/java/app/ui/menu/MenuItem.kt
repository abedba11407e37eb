/*
 * Describes a menu entry whose text, icon and listener all default to null.
 */
package app.ui.menu

import android.view.View

data class MenuItem(
    val text: String? = null,
    val icon: Int? = null,
    val onClickListener: View.OnClickListener? = null
)
