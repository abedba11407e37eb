/*
 * Wraps a Boolean-returning lambda as an AppBarConfiguration.OnNavigateUpListener whose
 * onNavigateUp returns whatever the lambda returns.
 */
package navigation.predicate

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class FunctionPredicateA(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onNavigateUp() = function()
    /**
     * Matches any FunctionAdapter listener with an equal delegate, whatever its class; hashCode
     * uses the same delegate.
     */
    override fun equals(other: Any?) =
        other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
}
