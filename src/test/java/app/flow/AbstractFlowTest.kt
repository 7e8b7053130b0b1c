/*
 * Checks that AbstractFlow hands collectSafely a collector whose emissions reach toList in order.
 * It also checks that this collector, kept after collection and used from a different runBlocking
 * coroutine, fails with an IllegalStateException whose first message line states the flow
 * invariant.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AbstractFlowTest {
    @Test
    fun emitsInOrderAndRejectsEmissionFromAnotherCoroutine() {
        var leaked: FlowCollector<Int>? = null
        val flow = object : AbstractFlow<Int>() {
            override suspend fun collectSafely(collector: FlowCollector<Int>) {
                leaked = collector
                collector.emit(1)
                collector.emit(2)
            }
        }
        assertEquals(listOf(1, 2), runBlocking { flow.toList() })
        // The collector is bound to the coroutine that collected, so another one cannot emit.
        val error = runBlocking { runCatching { leaked!!.emit(3) }.exceptionOrNull() }
        assertEquals(IllegalStateException::class.java, error!!.javaClass)
        assertEquals("Flow invariant is violated:", error.message!!.lines()[0])
    }
}
