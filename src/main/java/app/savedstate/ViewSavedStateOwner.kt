/*
 * Tags a view with a saved-state owner under the AndroidX view-tree key.
 */
package app.savedstate

import android.view.View
import androidx.savedstate.R

fun View.setSavedStateOwner(owner: SavedStateOwner) { setTag(R.id.view_tree_saved_state_registry_owner, owner) }
