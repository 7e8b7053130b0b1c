@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Base [Flow] that collects through a [SafeCollector] bound to the collecting coroutine's context.
 */
public abstract class AbstractFlow<T : Any?> : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Bound to the collecting context, so emit rejects calls from a different coroutine or
        // dispatcher.
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            collectSafely(safeCollector)
        } finally {
            // Runs on failure or cancellation too, so the intercepted continuation is always
            // released.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Collects this flow into the given [collector].
     */
    public abstract suspend fun collectSafely(collector: FlowCollector<T>)
}
