package app.flow

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Invokes [action] on subscription, then lets a subscribed upstream collector do the same.
 */
class SubscribedCollector<T>(
    private val upstream: FlowCollector<T>,
    private val action: suspend (FlowCollector<in T>) -> Unit
) : FlowCollector<T> {

    /**
     * Actions run from the outside in: this collector's action first, then each nested
     * SubscribedCollector's action in turn.
     */
    suspend fun onSubscription() {
        // Run the action against a SafeCollector over the upstream, releasing it afterwards.
        val safeCollector = SafeCollector(
            collector = upstream,
            collectContext = coroutineContext
        )
        try {
            action(safeCollector)
        } finally {
            // This runs even when the action throws, so the collector is released on every path.
            safeCollector.releaseIntercepted()
        }
        (upstream as? SubscribedCollector<*>)?.onSubscription()
    }

    override suspend fun emit(value: T) {
        upstream.emit(value)
    }
}
