package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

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
        // Run the action inside a flow collected into the upstream; the flow wraps the upstream
        // in a safe collector and releases it on every path, even when the action throws.
        flow<T> { action(this) }.collect(upstream)
        (upstream as? SubscribedCollector<*>)?.onSubscription()
    }

    override suspend fun emit(value: T) {
        upstream.emit(value)
    }
}
