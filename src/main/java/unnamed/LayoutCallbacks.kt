/*
 * The ties between LazyListState and the layout that measures it: the scroll delta handler, the
 * remeasurement the layout hands over, and the wait for the first layout.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

/** Takes each scroll delta: keeps it for the next layout, prefetches for it, asks for a remeasure. */
class ScrollDeltaHandler(val variant: Int, val state: LazyListState) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        state.accumulatedOffset += delta
        state.prefetchOnScroll(delta, state.getLayoutInfo())
        state.remeasureRequest?.forceRemeasure()
        return delta
    }
}

fun interface Remeasurement {
    fun forceRemeasure()
}

class RemeasureObserver(val state: LazyListState, val variant: Int) {
    fun onRemeasurementAvailable(remeasurement: Remeasurement) {
        state.remeasureRequest = remeasurement
    }
}

class LayoutAwaiter {
    private val firstLayout = CompletableDeferred<Unit>()

    /** Returns once onFirstLayout has been called. */
    suspend fun awaitFirstLayout() = firstLayout.await()

    fun onFirstLayout() {
        firstLayout.complete(Unit)
    }
}
