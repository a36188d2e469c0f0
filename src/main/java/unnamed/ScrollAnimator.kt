/*
 * Scrolls a LazyListState toward an item (ScrollAnimationLambda's owner), with the plain
 * ScrollToIndexTracker that LazyListState keeps.
 */
package unnamed

import java.util.ArrayList

class ScrollAnimator(val state: LazyListState) {
    companion object {
        /**
         * Scrolls by the items between the first visible one and the target (index, or counted
         * from the end when reverse) times the visible items' average main-axis size, less the
         * first visible offset. With no item visible the average size is 0.
         */
        suspend fun animate(owner: ScrollAnimator, index: Int, reverse: Boolean, items: ArrayList<*>) {
            val state = owner.state
            val target = if (reverse) items.size - 1 - index else index
            state.scroll(MutatePriority.Default) {
                val layoutInfo = state.getLayoutInfo()
                val visible = layoutInfo.visibleItemsInfo
                val averageSize = if (visible.isEmpty()) 0 else visible.sumOf { ItemInfos.mainAxisSize(it, layoutInfo.orientation) } / visible.size
                val position = state.scrollPosition
                scrollBy(((target - position.index) * averageSize - position.scrollOffsetState.getIntValue()).toFloat())
            }
        }
    }
}

class ScrollToIndexTracker(val variant: Int)
