/*
 * Observable state: a MutableState reports each read to the read observer of the snapshot current
 * on this thread, and each write that its policy does not find equivalent to the old value to that
 * snapshot's write observer.
 */
package unnamed

/** Decides whether a new value is the same as the old one, so that its write can be skipped. */
fun interface StatePolicy {
    fun equivalent(old: Any?, new: Any?): Boolean
}

object StatePolicies {
    @JvmField
    val NEVER_EQUAL = StatePolicy { _, _ -> false }

    @JvmField
    val STRUCTURAL_EQUALITY = StatePolicy { old, new -> old == new }
}

class MutableState(private var value: Any?, private val policy: StatePolicy) {
    fun getValue(): Any? {
        Snapshots.currentOrNull()?.readObserver()?.invoke(this)
        return value
    }

    fun setValue(value: Any?) {
        if (policy.equivalent(this.value, value)) return
        this.value = value
        Snapshots.currentOrNull()?.writeObserver?.invoke(this)
    }
}

object SnapshotStates {
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: StatePolicy): MutableState = MutableState(value, policy)
}

class Snapshot(private val readObserver: ((Any) -> Unit)?, val writeObserver: ((Any) -> Unit)?) {
    fun readObserver(): ((Any) -> Unit)? = readObserver
}

object Snapshots {
    private val current = ThreadLocal<Snapshot?>()

    @JvmStatic
    fun currentOrNull(): Snapshot? = current.get()

    /** Makes current a snapshot that keeps the given one's write observer but has no read observer; returns the one that was current. */
    @JvmStatic
    fun makeCurrentNonObservable(snapshot: Snapshot?): Snapshot? {
        val previous = current.get()
        current.set(Snapshot(null, snapshot?.writeObserver))
        return previous
    }

    /** Makes previous current again, ending what makeCurrentNonObservable(snapshot) began. */
    @JvmStatic
    fun restoreNonObservable(snapshot: Snapshot?, previous: Snapshot?, readObserver: ((Any) -> Unit)?) {
        current.set(previous)
    }
}
