/*
 * The first visible item and its offset as LazyListState keeps them, with the checks and
 * invalidation states it uses.
 */
package unnamed

/** An observable int. */
class IntState(value: Int) {
    private val state = SnapshotStates.mutableStateOf(value, StatePolicies.STRUCTURAL_EQUALITY)

    fun getIntValue(): Int = state.getValue() as Int

    fun setIntValue(value: Int) = state.setValue(value)
}

class ScrollPosition(index: Int, offset: Int, val flags: Int) {
    var index: Int = index
        private set

    val scrollOffsetState = IntState(offset)

    var lastKnownFirstItemKey: Any? = null

    var hadFirstNotEmptyLayout = false

    fun update(index: Int, offset: Int) {
        this.index = index
        scrollOffsetState.setIntValue(offset)
    }
}

object Preconditions {
    fun reportNegativeOffset(offset: Int) {
        throw IllegalStateException("scrollOffset should be non-negative ($offset)")
    }
}

object Invalidators {
    /** A state whose every write notifies, whatever value it holds. */
    fun create(): MutableState = SnapshotStates.mutableStateOf(Unit, StatePolicies.NEVER_EQUAL)
}
