/*
 * Runs ObserveSuspendLambda over a FlowObserver fed from a fixed flowOf. Variant 0 collects every
 * value, returns Unit and leaves the last value in latestValue, while another variant returns the
 * first value and fails with NoSuchElementException on an empty flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ObserveSuspendLambdaTest {

    private fun observerOf(vararg values: Any?) = FlowObserver(object : FlowSource {
        override fun flow(): Flow<Any?> = flowOf(*values)
    })

    @Test
    fun variantZeroKeepsLastValue() {
        val owner = observerOf("a", "b", "c")
        assertEquals(Unit, runBlocking(block = ObserveSuspendLambda(owner, 0)))
        assertEquals("c", owner.latestValue.get())
    }

    @Test
    fun otherVariantReturnsFirstValue() {
        assertEquals("a", runBlocking(block = ObserveSuspendLambda(observerOf("a", "b"), 1)))
    }

    @Test(expected = NoSuchElementException::class)
    fun emptyFlowThrows() {
        runBlocking(block = ObserveSuspendLambda(observerOf(), 1))
    }
}
