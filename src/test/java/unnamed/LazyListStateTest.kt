/*
 * Checks how LazyListState folds a measure result into its scroll position, issues and cancels
 * prefetch requests by scroll direction, holds scrolling until the first layout, round-trips
 * through its Saver, and turns an animated scroll target into a distance. The layout helper
 * fabricates rows 100 px tall. The state helper installs a PrefetchContext that appends each
 * issued request to requests, where the assertions read prefetch activity in issue order.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class LazyListStateTest {
    /**
     * JUnit makes a new instance for each test method, so the list starts empty in each test but
     * is shared by every state built within one test.
     */
    private val requests = ArrayList<PrefetchRequest>()

    /** A vertical list of 100-px items, one a row, first..last visible in a 250-px viewport. */
    private fun layout(first: Int, last: Int, offset: Int = 0, total: Int = 10, consumed: Float = 0f): LayoutInfo {
        // Each item's offset is its row distance minus the scroll offset, kept to the low 32 bits:
        // first 1 with offset 10 puts item 1 at -10, stored as 0xFFFFFFF6, and item 3 at 190.
        val items = (first..last).map { ItemInfo(it, "k$it", it, 0, 100L, ((it - first) * 100L - offset) and 0xFFFFFFFFL) }
        // More items lie ahead while the last shown index is below total - 1, so layout(7, 9) with
        // 10 items is the forward end; the lambda answers every index with Constraints(7L), which
        // the prefetch test finds on its request.
        return LayoutInfo(items, consumed, LineInfo(first, items), offset, last < total - 1, total,
            Orientation.Vertical, { listOf(it to Constraints(7L)) }, 0, 0, 250)
    }

    private fun state(first: Int = 1, withContext: Boolean = true) = LazyListState(0, 0).apply {
        if (withContext) prefetchExecutor.context = PrefetchContext { requests.add(it) }
        applyMeasureResult(layout(first, first + 2), false)
    }

    @Test
    fun applyMeasureResult() {
        val s = LazyListState(5, 0)
        s.accumulatedOffset = 10f
        // The consumed 6 px come off the pending accumulated offset: 10 - 6 = 4.
        s.applyMeasureResult(layout(0, 2, consumed = 6f), false)
        assertFalse(s.canScrollBackward())
        assertTrue(s.canScrollForward())
        assertEquals(4f, s.accumulatedOffset, 0f)
        s.applyMeasureResult(layout(0, 2, offset = 12), false)
        assertTrue(s.canScrollBackward())
        assertEquals(0, s.scrollPosition.index)
        assertEquals(12, s.scrollPosition.scrollOffsetState.getIntValue())
        assertEquals("k0", s.scrollPosition.lastKnownFirstItemKey)
        // With the second argument true, a negative first-item offset fails with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { s.applyMeasureResult(layout(0, 2, offset = -1), true) }
    }

    @Test
    fun prefetchOnScroll() {
        val s = state()
        s.prefetchOnScroll(-1f, s.getLayoutInfo())
        // A repeated delta in the same direction keeps the pending request instead of adding
        // another.
        s.prefetchOnScroll(-1f, s.getLayoutInfo())
        assertEquals(listOf(4), requests.map { it.index })
        assertEquals(7L, requests[0].constraints)
        assertFalse(requests[0].isUrgent)
        s.prefetchOnScroll(-60f, s.getLayoutInfo()) // the last item ends 50 px past the viewport
        assertTrue(requests[0].isUrgent)
        s.prefetchOnScroll(1f, s.getLayoutInfo()) // turning back
        // Reversing direction cancels the request for item 4 and asks for item 0, the row just
        // before the first visible one.
        assertTrue(requests[0].isCanceled)
        assertEquals(listOf(4, 0), requests.map { it.index })

        // Neither end has a row beyond it in the scrolled direction, so requests keeps only the
        // two entries from above.
        val ends = listOf(state(0), state(7))
        ends[0].prefetchOnScroll(1f, ends[0].getLayoutInfo())
        ends[1].prefetchOnScroll(-1f, ends[1].getLayoutInfo())
        assertEquals(2, requests.size)

        val noContext = state(withContext = false)
        noContext.prefetchOnScroll(-1f, noContext.getLayoutInfo())
        // Without a context the handle slot is still filled, with the shared empty handle, and no
        // request is recorded.
        assertSame(EmptyPrefetchHandle.INSTANCE, noContext.prefetchInfo.handles.content[0])
    }

    @Test
    fun laterLayoutCancelsPrefetch() {
        val s = state()
        s.prefetchOnScroll(-1f, s.getLayoutInfo())
        s.applyMeasureResult(layout(1, 3), false)
        assertFalse(requests[0].isCanceled)
        // Laying out items 1..3 again keeps the request for item 4, but once item 4 is laid out as
        // visible the request is canceled and the prefetch bookkeeping is reset.
        s.applyMeasureResult(layout(3, 5), false)
        assertTrue(requests[0].isCanceled)
        assertEquals(-1, s.prefetchInfo.lineToPrefetch)
        assertEquals(0, s.prefetchInfo.handles.size)
    }

    @Test
    fun scrollWaitsForFirstLayout() = runBlocking<Unit> {
        val s = state()
        var remeasures = 0
        s.remeasureObserver.onRemeasurementAvailable { remeasures++ }
        var inBlock = false
        val job = launch { s.scroll(MutatePriority.Default) { inBlock = s.isScrollInProgress(); scrollBy(1f) } }
        // yield lets the launched scroll run until it suspends waiting for the first layout, so
        // its block has not started yet.
        yield()
        assertFalse(inBlock)
        s.layoutAwaiter.onFirstLayout()
        job.join()
        assertTrue(inBlock)
        assertFalse(s.isScrollInProgress())
        // Consumed deltas are stored negated in accumulatedOffset, so scrollBy(1) and then 2 give
        // -3; each delta triggers one remeasure.
        assertEquals(2f, s.dispatchRawDelta(2f), 0f)
        assertEquals(-3f, s.accumulatedOffset, 0f)
        assertEquals(2, remeasures)
        assertEquals(1, requests.size)
        val end = state(7) // items 7..9 of 10: nothing further forward
        assertEquals(0f, end.dispatchRawDelta(100f), 0f)
        assertEquals(0f, end.accumulatedOffset, 0f)
    }

    @Test
    fun saver() {
        val restored = LazyListState.Saver.restore(LazyListState.Saver.save(LazyListState(4, 30)))
        assertEquals(4, restored.scrollPosition.index)
        assertEquals(30, restored.scrollPosition.scrollOffsetState.getIntValue())
    }

    @Test
    fun scrollAnimationLambda() = runBlocking<Unit> {
        val s = LazyListState(0, 0)
        s.layoutAwaiter.onFirstLayout()
        s.applyMeasureResult(layout(1, 3, offset = 10), false)
        val animator = ScrollAnimator(s)
        val items = ArrayList((0 until 10).toList())
        ScrollAnimationLambda(animator, 5, false, items).invoke() // (5 - 1) * 100 - 10
        assertEquals(-390f, s.accumulatedOffset, 0f)
        ScrollAnimationLambda(animator, 5, true, items).invoke() // item 4: (4 - 1) * 100 - 10
        // No new measure result is applied between the two calls, so the second distance comes
        // from the same layout and adds onto the first: -390 - 290 = -680.
        assertEquals(-680f, s.accumulatedOffset, 0f)
        val empty = LazyListState(0, 0).apply { layoutAwaiter.onFirstLayout() }
        ScrollAnimationLambda(ScrollAnimator(empty), 0, true, ArrayList<Any>()).invoke() // no item shown
        assertEquals(0f, empty.accumulatedOffset, 0f)
    }
}
