/*
 * The ties between LazyListState and the layout that measures it: the scroll delta handler, the
 * remeasurement the layout hands over, and the wait for the first layout.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * Takes each scroll delta as a layout distance, which runs the other way (a positive delta scrolls
 * forward, a negative distance is forward): keeps it for the next layout, prefetches for it and asks
 * for a remeasure. A delta toward an end the list cannot scroll to is not consumed.
 */
class ScrollDeltaHandler(val variant: Int, val state: LazyListState) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        val distance = -delta
        if (distance < 0 && !state.canScrollForward() || distance > 0 && !state.canScrollBackward()) return 0f
        state.accumulatedOffset += distance
        state.prefetchOnScroll(distance, state.getLayoutInfo())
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
