package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] that redeclares its collect function.
 */
interface ReadOnlyFlow<T> : Flow<T> {
    /**
     * Redeclared so implementers override collect directly from this type.
     */
    override suspend fun collect(collector: FlowCollector<T>)
}
