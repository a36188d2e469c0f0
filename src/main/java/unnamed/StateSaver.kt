/*
 * Saving a LazyListState as [first visible index, offset] and rebuilding it from that list.
 */
package unnamed

class StateSaver(
    private val saveState: (LazyListState) -> List<Int>,
    private val restoreState: (List<Int>) -> LazyListState
) {
    fun save(state: LazyListState): List<Int> = saveState(state)

    fun restore(saved: List<Int>): LazyListState = restoreState(saved)
}

object Savers {
    fun create(save: (LazyListState) -> List<Int>, restore: (List<Int>) -> LazyListState) = StateSaver(save, restore)
}

class SaveStateLambda private constructor() : (LazyListState) -> List<Int> {
    /**
     * Index goes first and offset second, the order RestoreStateLambda reads them back in; a first
     * visible index 3 with offset 40 saves as [3, 40].
     */
    override fun invoke(state: LazyListState): List<Int> =
        listOf(state.scrollPosition.index, state.scrollPosition.scrollOffsetState.getIntValue())

    companion object {
        val INSTANCE = SaveStateLambda()
    }
}

class RestoreStateLambda private constructor() : (List<Int>) -> LazyListState {
    /**
     * Passes saved[0] and saved[1] to LazyListState in save order; a list with fewer than two
     * entries throws IndexOutOfBoundsException, and extra entries are ignored.
     */
    override fun invoke(saved: List<Int>): LazyListState = LazyListState(saved[0], saved[1])

    companion object {
        val INSTANCE = RestoreStateLambda()
    }
}
