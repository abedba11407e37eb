/*
 * Pairs a lifecycle owner with the saved-state registry it exposes.
 */
package app.savedstate

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

interface SavedStateOwner : LifecycleOwner { val savedStateRegistry: SavedStateRegistry }
