/*
 * Scrolling: the ScrollableState that LazyListState implements, and DefaultScrollableState, which
 * runs scroll blocks one at a time under a ScrollMutex and hands each delta to its onDelta.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

interface ScrollableState {
    suspend fun scroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit)

    fun canScrollBackward(): Boolean

    fun isScrollInProgress(): Boolean

    fun canScrollForward(): Boolean

    fun dispatchRawDelta(delta: Float): Float
}

/** In rising order: a scroll cancels one under way of the same or a lower priority. */
enum class MutatePriority { Default, UserInput, PreventUserInput }

/** Runs one block at a time; a new block cancels the running one unless that has a higher priority. */
class ScrollMutex {
    private class Mutator(val priority: MutatePriority, val job: Job)

    private val current = AtomicReference<Mutator?>()
    private val mutex = Mutex()

    suspend fun mutate(priority: MutatePriority, block: suspend () -> Unit) = coroutineScope {
        val mutator = Mutator(priority, coroutineContext[Job]!!)
        while (true) {
            val old = current.get()
            if (old != null && old.priority > priority) {
                throw CancellationException("Current scroll had a higher priority")
            }
            if (current.compareAndSet(old, mutator)) {
                old?.job?.cancel()
                break
            }
        }
        mutex.withLock {
            try {
                block()
            } finally {
                current.compareAndSet(mutator, null)
            }
        }
    }
}

class DefaultScrollableState(private val onDelta: (Float) -> Float) {
    private val mutex = ScrollMutex()
    private val scrolling = SnapshotStates.mutableStateOf(false, StatePolicies.STRUCTURAL_EQUALITY)
    private val scope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = onDelta(pixels)
    }

    suspend fun scroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) =
        mutex.mutate(priority) {
            scrolling.setValue(true)
            try {
                scope.block()
            } finally {
                scrolling.setValue(false)
            }
        }

    fun isScrollInProgress(): Boolean = scrolling.getValue() as Boolean

    fun dispatchRawDelta(delta: Float): Float = onDelta(delta)
}
