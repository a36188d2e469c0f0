/*
 * The owner ObserveSuspendLambda runs against: a source of a flow and the latest value seen from
 * it, with the collector that keeps that value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface FlowSource {
    fun flow(): Flow<Any?>
}

class FlowObserver(val source: FlowSource) {
    val latestValue = AtomicReference<Any?>()
}

class AtomicReferenceCollector(val variant: Int, val ref: AtomicReference<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = ref.set(value)
}
