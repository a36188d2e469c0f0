/*
 * Exercises several small helpers, one per test: RemovedItem's text, FlagSetter's cast to
 * PropertyReceiver, UnsupportedTypeAdapter's refusal message, DescriptorChain's collected indices,
 * PairedStateHolder's unlinked secondary value, and snapshot state observation. The last test
 * installs a snapshot whose read and write observers append into lists, and it resets the current
 * snapshot in finally so later tests start without one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

public class SmallPiecesTest {
    @Test
    public void removedItemRendersTheItemsText() {
        assertEquals("Removed[crate 7]", new RemovedItem(new Item("crate 7")).toString());
    }

    @Test
    public void flagSetterWritesItsFlagToAPropertyReceiverOnly() {
        PropertyReceiver receiver = new PropertyReceiver();
        assertSame(Unit.INSTANCE, new FlagSetter(true).invoke(receiver));
        assertTrue(receiver.flag);
        assertThrows(ClassCastException.class, () -> new FlagSetter(true).invoke("not a receiver"));
    }

    @Test
    public void unsupportedTypeAdapterLoadsAndRefusesEveryValue() {
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> UnsupportedTypeAdapter.INSTANCE.encode(new Object(), null));
        assertEquals("Couldn't find encoder for type java.lang.Object", error.getMessage());
    }

    @Test
    public void descriptorChainListsEachIndexWithItsMarker() {
        // Two wraps around seed index 1 and an added index 2 finish into one descriptor per index,
        // in index order, each carrying the marker.
        List<DescriptorChain> descriptors = DescriptorChain.finish(DescriptorChain.wrap(FieldMarker.class,
                DescriptorChain.withIndex(DescriptorChain.wrap(FieldMarker.class, new ChainSeed(1)), 2)));
        assertEquals(2, descriptors.size());
        assertEquals(1, descriptors.get(0).index);
        assertEquals(2, descriptors.get(1).index);
        assertSame(FieldMarker.class, descriptors.get(0).marker);
        assertSame(FieldMarker.class, descriptors.get(1).marker);
    }

    @Test
    public void pairedStateHolderWritesOnlyThePrimary() {
        PairedStateHolder holder = new PairedStateHolder("a");
        // The secondary value starts as the constructor argument and is not changed by later
        // writes to the primary.
        assertEquals("a", holder.getSecondary());
        holder.setPrimary("b");
        assertEquals("b", holder.getPrimary());
        assertEquals("a", holder.getSecondary());
    }

    @Test
    public void statesReportWritesByPolicyAndReadsOutsideNonObservableBlocks() {
        List<Object> reads = new ArrayList<>();
        List<Object> writes = new ArrayList<>();
        Snapshot observing = new Snapshot(into(reads), into(writes));
        Snapshots.restoreNonObservable(null, observing, null);
        try {
            MutableState always = SnapshotStates.mutableStateOf(1, StatePolicies.NEVER_EQUAL);
            MutableState structural = SnapshotStates.mutableStateOf(1, StatePolicies.STRUCTURAL_EQUALITY);
            // NEVER_EQUAL reports a write even when the value is unchanged; STRUCTURAL_EQUALITY
            // skips the equal write of 1 and reports only the change to 2, so each state appears
            // once.
            always.setValue(1);
            structural.setValue(1);
            structural.setValue(2);
            assertEquals(List.of(always, structural), writes);

            Snapshot previous = Snapshots.makeCurrentNonObservable(observing);
            // Reads made while the snapshot is current through makeCurrentNonObservable reach no
            // read observer.
            assertEquals(2, structural.getValue());
            // Passing back what makeCurrentNonObservable returned, together with observing's read
            // observer, makes observing current and observable again, as the next assertions
            // check.
            Snapshots.restoreNonObservable(observing, previous, observing.readObserver());
            assertTrue(reads.isEmpty());
            assertSame(observing, Snapshots.currentOrNull());
            structural.getValue();
            assertEquals(List.of(structural), reads);
        } finally {
            Snapshots.restoreNonObservable(null, null, null);
        }
        assertNull(Snapshots.currentOrNull());
    }

    /**
     * Adapts a list into the Kotlin Function1 the observers expect, appending each value and
     * returning Unit.
     */
    private static Function1<Object, Unit> into(List<Object> seen) {
        return value -> {
            seen.add(value);
            return Unit.INSTANCE;
        };
    }
}
