/*
 * Holds the scroll position and layout results of a lazy list, and drives item prefetching from
 * scroll deltas. Scrolling goes to scrollableState, but scroll first suspends on layoutAwaiter
 * until the first layout. Each measure pass calls applyMeasureResult, which publishes the
 * LayoutInfo in layoutInfoState, refreshes the canScroll flags and writes the first visible index
 * and offset into scrollPosition. prefetchOnScroll and applyMeasureResult share prefetchInfo,
 * which holds the line being prefetched, the scroll direction and the live prefetch handles.
 * prefetchOnScroll schedules those handles through prefetchExecutor, and applyMeasureResult
 * cancels them once the visible items no longer border that line.
 */
package unnamed

import java.util.ArrayList

class LazyListState(
    initialFirstVisibleItemIndex: Int,
    initialFirstVisibleItemOffset: Int
) : ScrollableState {
    companion object {
        val Saver: StateSaver =
            Savers.create(SaveStateLambda.INSTANCE, RestoreStateLambda.INSTANCE)
    }

    /**
     * Each layout subtracts its consumedScroll from this value. For example, 10 with 6 consumed
     * leaves 4.
     */
    var accumulatedOffset: Float = 0.0f

    /**
     * Prefetch bookkeeping shared by prefetchOnScroll and applyMeasureResult: lineToPrefetch (-1
     * when none), wasScrollingForward, and the handles of the prefetches for that line.
     */
    val prefetchInfo =
        PrefetchInfo(0)

    /**
     * Starts at the constructor's index and offset. Lookahead passes change only its offset; other
     * passes also set the index and the first item's key.
     */
    val scrollPosition = ScrollPosition(
        initialFirstVisibleItemIndex,
        initialFirstVisibleItemOffset,
        0
    )

    /**
     * NEVER_EQUAL makes every setValue notify readers, even when the same LayoutInfo is set again.
     */
    val layoutInfoState =
        SnapshotStates.mutableStateOf(EmptyLayoutInfo.VALUE, StatePolicies.NEVER_EQUAL)

    val scrollMutex =
        ScrollMutex()

    val scrollableState =
        DefaultScrollableState(ScrollDeltaHandler(26, this))

    val prefetchingEnabled = true

    val remeasureObserver =
        RemeasureObserver(this, 0)

    val layoutAwaiter: LayoutAwaiter =
        LayoutAwaiter()

    val prefetchState =
        androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState()

    val scrollToIndexState =
        ScrollToIndexTracker(25)

    val prefetchExecutor =
        ItemPrefetcher(PrefetchCallback(initialFirstVisibleItemIndex, 1, this))

    val prefetchDispatcher = PrefetchDispatcher(24, this)

    val prefetchHandleCache = PrefetchHandleCache()

    val remeasurePending = Invalidators.create()

    val prefetchPending = Invalidators.create()

    /**
     * Structural equality means readers are notified only when the boolean actually flips. The
     * same holds for canScrollBackwardState.
     */
    val canScrollForwardState =
        SnapshotStates.mutableStateOf(false, StatePolicies.STRUCTURAL_EQUALITY)

    val canScrollBackwardState =
        SnapshotStates.mutableStateOf(false, StatePolicies.STRUCTURAL_EQUALITY)

    var remeasureRequest: Remeasurement? = null

    override suspend fun scroll(
        priority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        // Waiting here means the scroll block never runs before a layout has been measured.
        layoutAwaiter.awaitFirstLayout()
        scrollableState.scroll(priority, block)
    }

    override fun canScrollBackward(): Boolean =
        canScrollBackwardState.getValue() as Boolean

    override fun isScrollInProgress(): Boolean =
        scrollableState.isScrollInProgress()

    override fun canScrollForward(): Boolean =
        canScrollForwardState.getValue() as Boolean

    override fun dispatchRawDelta(
        delta: Float
    ): Float =
        scrollableState.dispatchRawDelta(delta)

    /**
     * Called after a measure pass. A lookahead pass only moves the offset. A normal pass also
     * records the first item and may drop a prefetch that no longer borders the visible items.
     */
    fun applyMeasureResult(
        layoutInfo: LayoutInfo,
        isLookingAhead: Boolean
    ) {
        val visibleItems = layoutInfo.visibleItemsInfo

        accumulatedOffset -= layoutInfo.consumedScroll

        layoutInfoState.setValue(layoutInfo)

        val firstVisibleLine = layoutInfo.firstVisibleLine

        // A missing first line counts as index 0. For example, index 0 with offset 12 can still
        // scroll back, and only index 0 with offset 0 cannot.
        val canScrollBackward =
            (firstVisibleLine?.index ?: 0) != 0 ||
            layoutInfo.firstVisibleLineScrollOffset != 0

        canScrollBackwardState.setValue(canScrollBackward)

        val canScrollForward =
            layoutInfo.canScrollForward

        canScrollForwardState.setValue(canScrollForward)

        val position = this.scrollPosition

        if (isLookingAhead) {
            val scrollOffset = layoutInfo.firstVisibleLineScrollOffset

            // A negative offset is reported and the method returns, leaving position unchanged.
            if (!(scrollOffset >= 0.0f)) {
                Preconditions.reportNegativeOffset(scrollOffset)
                return
            }
            position.scrollOffsetState.setIntValue(scrollOffset)
        } else {
            val firstVisibleItem =
                firstVisibleLine
                    ?.items
                    ?.firstOrNull()

            // Set even for an empty layout, in which case the key becomes null.
            position.lastKnownFirstItemKey = firstVisibleItem?.key

            // Empty layouts are skipped until a non-empty one has been seen. After that, updates
            // continue with index 0 as the fallback.
            if (position.hadFirstNotEmptyLayout || layoutInfo.totalItemsCount > 0) {
                position.hadFirstNotEmptyLayout = true

                val scrollOffset = layoutInfo.firstVisibleLineScrollOffset

                if (!(scrollOffset >= 0.0f)) {
                    Preconditions.reportNegativeOffset(scrollOffset)
                    return
                }
                position.update(
                    firstVisibleLine
                        ?.items
                        ?.firstOrNull()
                        ?.index
                        ?: 0,
                    scrollOffset
                )
            }

            if (prefetchingEnabled) {
                val info = prefetchInfo

                val handles =
                    info.handles

                // -1 means no line is being prefetched, so there is nothing to check.
                if (info.lineToPrefetch != -1) {
                    val orientation =
                        layoutInfo.orientation

                    // With no visible items, the current prefetch is kept.
                    if (!visibleItems.isEmpty()) {
                        val wasScrollingForward =
                            info.wasScrollingForward

                        val vertical = Orientation.Vertical

                        // The line that should be prefetched for the current visible items.
                        val expectedLine: Int =
                            if (wasScrollingForward) {
                                visibleItems.last().let {
                                    if (orientation == vertical) {
                                        it.row
                                    } else {
                                        it.column
                                    }
                                } + 1
                            } else {
                                visibleItems.first().let {
                                    if (orientation == vertical) {
                                        it.row
                                    } else {
                                        it.column
                                    }
                                } - 1
                            }

                        if (info.lineToPrefetch != expectedLine) {
                            info.lineToPrefetch = -1

                            val count = handles.size

                            if (count > 0) {
                                val content = handles.content

                                var i = 0

                                do {
                                    (content[i] as PrefetchHandle).cancel()
                                    i++
                                } while (i < count)
                            }

                            handles.clear()
                        }
                    }
                }
            }
        }
    }

    fun getLayoutInfo(): LayoutInfo =
        layoutInfoState.getValue() as LayoutInfo

    /**
     * Called with a scroll delta and the current layout. It schedules prefetches for the line just
     * beyond the visible edge in the scroll direction, and marks them urgent when this delta would
     * already reveal that line.
     */
    fun prefetchOnScroll(
        delta: Float,
        layoutInfo: LayoutInfo
    ) {
        if (prefetchingEnabled) {
            val info =
                prefetchInfo

            @Suppress("UNCHECKED_CAST")
            val handles =
                info.handles as MutableVector<Any?>

            val visibleItems =
                layoutInfo.visibleItemsInfo

            val orientation =
                layoutInfo.orientation

            if (!visibleItems.isEmpty()) {
                // A negative delta counts as forward, toward higher indices.
                val isScrollingForward =
                    delta < 0.0f

                val vertical = Orientation.Vertical

                val lineToPrefetch: Int
                val closestNextItemToPrefetch: Int

                if (isScrollingForward) {
                    lineToPrefetch =
                        visibleItems.last().let { if (orientation == vertical) it.row else it.column } + 1
                    closestNextItemToPrefetch = visibleItems.last().index + 1
                } else {
                    lineToPrefetch =
                        visibleItems.first().let { if (orientation == vertical) it.row else it.column } - 1
                    closestNextItemToPrefetch = visibleItems.first().index - 1
                }

                // Nothing is scheduled or marked when the neighbouring item is out of range, as at
                // either end of the list.
                if (closestNextItemToPrefetch >= 0 && closestNextItemToPrefetch < layoutInfo.totalItemsCount) {
                    // The same line keeps its existing handles; a new, non-negative line replaces
                    // them.
                    if (lineToPrefetch != info.lineToPrefetch && lineToPrefetch >= 0) {
                        // Only a change of direction cancels the old handles. In the same
                        // direction they are removed from the vector below without being
                        // cancelled.
                        if (info.wasScrollingForward != isScrollingForward) {
                            val count =
                                handles.size

                            if (count > 0) {
                                val content =
                                    handles.content

                                var i = 0

                                do {
                                    (content[i] as PrefetchHandle).cancel()
                                    i++
                                } while (i < count)
                            }
                        }

                        info.wasScrollingForward = isScrollingForward
                        info.lineToPrefetch = lineToPrefetch

                        handles.clear()

                        val newHandles = ArrayList<Any?>()
                        val state = prefetchDispatcher.owner as LazyListState

                        // Reads the current layout info without registering snapshot reads.
                        val snapshot = Snapshots.currentOrNull()
                        val readObserver = snapshot?.readObserver()
                        val previous = Snapshots.makeCurrentNonObservable(snapshot)
                        try {
                            // Each entry pairs an item index with the packed constraints used to
                            // prefetch it.
                            val lineItems =
                                (state.layoutInfoState.getValue() as LayoutInfo).prefetchInfoRetriever(lineToPrefetch)

                            for (index in 0 until lineItems.size) {
                                val pair = lineItems[index]
                                val prefetcher = state.prefetchExecutor
                                val itemIndex = pair.first
                                val constraints = pair.second.packedValue
                                val context = prefetcher.context

                                // Without a prefetch context, EmptyPrefetchHandle is recorded
                                // instead, so each item still gets one entry.
                                val handle: Any? =
                                    if (context != null) {
                                        val request = PrefetchRequest(context, itemIndex, constraints, prefetcher.metrics)
                                        context.scheduler.schedulePrefetch(request)
                                        request
                                    } else {
                                        EmptyPrefetchHandle.INSTANCE
                                    }

                                newHandles.add(handle)
                            }
                        } finally {
                            // Runs in finally, so the snapshot and its read observer are restored
                            // even if retrieval throws.
                            Snapshots.restoreNonObservable(snapshot, previous, readObserver)
                        }

                        // Appended after the clear, so the vector holds only this line's handles.
                        handles.addAll(handles.size, newHandles)
                    }

                    // Urgency is checked on every in-range call, even when the line has not
                    // changed.
                    if (isScrollingForward) {
                        val lastItem =
                            visibleItems.last()

                        // size packs two ints. The low 32 bits are the main-axis size for vertical
                        // lists, and the high 32 bits are used otherwise.
                        val mainAxisSize =
                            (if (orientation == vertical) lastItem.size and 0xFFFFFFFFL else lastItem.size shr 32).toInt()

                        val spacing =
                            layoutInfo.mainAxisItemSpacing

                        // For example, offset 900 + size 100 + spacing 8 − viewport end 1000 gives
                        // 8. A delta of -20 covers it, so the handles become urgent.
                        val distanceToNextItem =
                            ItemInfos.mainAxisOffset(lastItem, orientation) + mainAxisSize + spacing - layoutInfo.viewportEndOffset

                        if (distanceToNextItem < -delta) {
                            val count =
                                handles.size

                            if (count > 0) {
                                val content =
                                    handles.content

                                var i = 0

                                do {
                                    (content[i] as PrefetchHandle).markAsUrgent()
                                    i++
                                } while (i < count)
                            }
                        }
                    } else {
                        val firstItem =
                            visibleItems.first()

                        // For example, viewport start 0 minus first item offset -30 gives 30. A
                        // delta of 40 exceeds it, so the handles become urgent.
                        if (layoutInfo.viewportStartOffset - ItemInfos.mainAxisOffset(firstItem, orientation) < delta) {
                            val count =
                                handles.size

                            if (count > 0) {
                                val content =
                                    handles.content

                                var i = 0

                                do {
                                    (content[i] as PrefetchHandle).markAsUrgent()
                                    i++
                                } while (i < count)
                            }
                        }
                    }
                }
            }
        }
    }
}
