/*
 * What a measure pass of the lazy list reports: the visible items and lines, the scroll it
 * consumed, the viewport, and how to find the items of a line to prefetch.
 */
package unnamed

enum class Orientation { Vertical, Horizontal }

class Constraints(val packedValue: Long)

/** size and offset each pack two ints: x (width) in the high 32 bits, y (height) in the low. */
class ItemInfo(
    val index: Int,
    val key: Any?,
    val row: Int,
    val column: Int,
    val size: Long,
    val offset: Long
)

object ItemInfos {
    fun mainAxisOffset(item: ItemInfo, orientation: Orientation): Int =
        mainAxis(item.offset, orientation)

    fun mainAxisSize(item: ItemInfo, orientation: Orientation): Int =
        mainAxis(item.size, orientation)

    private fun mainAxis(packed: Long, orientation: Orientation): Int =
        (if (orientation == Orientation.Vertical) packed else packed shr 32).toInt()
}

class LineInfo(val index: Int, val items: List<ItemInfo>)

class LayoutInfo(
    val visibleItemsInfo: List<ItemInfo>,
    val consumedScroll: Float,
    val firstVisibleLine: LineInfo?,
    val firstVisibleLineScrollOffset: Int,
    val canScrollForward: Boolean,
    val totalItemsCount: Int,
    val orientation: Orientation,
    /** For a line, each item's index with the constraints to prefetch it with. */
    val prefetchInfoRetriever: (Int) -> List<Pair<Int, Constraints>>,
    val mainAxisItemSpacing: Int,
    val viewportStartOffset: Int,
    val viewportEndOffset: Int
)

object EmptyLayoutInfo {
    val VALUE = LayoutInfo(emptyList(), 0f, null, 0, false, 0, Orientation.Vertical, { emptyList() }, 0, 0, 0)
}
