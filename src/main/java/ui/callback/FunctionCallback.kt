/*
 * Adapts a Boolean lambda into a navigate-up listener whose equality and hash follow the wrapped
 * function.
 */
package ui.callback

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class FunctionCallback(private val function: () -> Boolean) :
    AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onNavigateUp() = function.invoke()

    /**
     * Another object is equal only when it is both a navigate-up listener and a FunctionAdapter
     * wrapping an equal function delegate.
     */
    override fun equals(other: Any?) = when {
        other !is AppBarConfiguration.OnNavigateUpListener -> false
        other !is FunctionAdapter -> false
        else -> getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

}
