/*
 * Callback that receives the view clicked as a menu anchor.
 */
package app.ui.menu

import android.view.View

interface AnchorListener { fun onAnchorClick(anchorView: View) }
