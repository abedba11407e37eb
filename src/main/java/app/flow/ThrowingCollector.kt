package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Throws [exception] on any emission
 */
class ThrowingCollector(val exception: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every emit fails with the same exception instance, whatever the value.
        throw exception
    }
}
