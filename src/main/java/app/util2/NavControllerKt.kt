/*
 * Navigates only when the requested action can succeed from the current destination, and otherwise
 * does nothing.
 */
package app.util2

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.Navigator

fun NavController.navigateSafely(navDirections: NavDirections, navigatorExtras: Navigator.Extras? = null) {
    val action = currentDestination?.getAction(navDirections.actionId)
    val destination = action?.destinationId
    val navController = currentDestination.let { if (it is NavGraph) it else it?.parent }
    // The action must exist on the current destination and have a real destination id, not -1.
    // That id must also be found in the graph that holds the current destination: the destination
    // itself if it is a NavGraph, otherwise its parent.
    if (currentDestination != null && action != null && destination != null && destination != -1 && navController != null && navController.findNode(destination) != null)
        if (navigatorExtras != null) navigate(navDirections, navigatorExtras) else navigate(navDirections)
}
