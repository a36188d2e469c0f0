/*
 * Item prefetching for LazyListState: the line being prefetched with its handles, the requests
 * handed to the layout's PrefetchScheduler, and the vector that holds them.
 */
package unnamed

/** A growable array whose content (nulls past size) callers may read directly. */
class MutableVector<T> {
    var content: Array<Any?> = arrayOfNulls(16)
        private set

    var size = 0
        private set

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }

    fun addAll(index: Int, elements: List<T>): Boolean {
        val n = elements.size
        if (size + n > content.size) content = content.copyOf(maxOf(size + n, content.size * 2))
        System.arraycopy(content, index, content, index + n, size - index)
        for (i in 0 until n) content[index + i] = elements[i]
        size += n
        return n > 0
    }
}

class PrefetchInfo(val flags: Int) {
    /** -1 when no line is being prefetched. */
    var lineToPrefetch = -1

    var wasScrollingForward = false

    val handles = MutableVector<PrefetchHandle>()
}

interface PrefetchHandle {
    fun cancel()

    fun markAsUrgent()
}

class EmptyPrefetchHandle private constructor() : PrefetchHandle {
    override fun cancel() {}

    override fun markAsUrgent() {}

    companion object {
        val INSTANCE = EmptyPrefetchHandle()
    }
}

/** One item to prefetch; records whether it was cancelled or marked urgent. */
class PrefetchRequest(
    val context: PrefetchContext,
    val index: Int,
    val constraints: Long,
    val metrics: PrefetchMetrics
) : PrefetchHandle {
    var isCanceled = false
        private set

    var isUrgent = false
        private set

    override fun cancel() {
        isCanceled = true
    }

    override fun markAsUrgent() {
        isUrgent = true
    }
}

/** Provided by the layout: runs the prefetch requests. */
fun interface PrefetchScheduler {
    fun schedulePrefetch(request: PrefetchRequest)
}

class PrefetchContext(val scheduler: PrefetchScheduler)

class PrefetchMetrics

class ItemPrefetcher(val callback: PrefetchCallback) {
    /** Set by the layout; null until then. */
    var context: PrefetchContext? = null

    val metrics = PrefetchMetrics()
}

class PrefetchCallback(val index: Int, val variant: Int, val state: LazyListState)

class PrefetchDispatcher(val variant: Int, val owner: Any)

class PrefetchHandleCache
