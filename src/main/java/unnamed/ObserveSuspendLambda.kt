/*
 * Runs one of two suspend bodies chosen by variant. 0 collects the owner's flow into latestValue
 * and returns Unit; any other value returns the flow's first element.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ObserveSuspendLambda(
    val owner: FlowObserver,
    val variant: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (variant) {
            0 -> {
                owner.source.flow().collect(AtomicReferenceCollector(2, owner.latestValue))
                Unit
            }
            else -> owner.source.flow().first()
        }
}
