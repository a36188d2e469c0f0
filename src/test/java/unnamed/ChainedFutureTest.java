/*
 * Checks that ChainedFuture waits for an input future, runs an async transform on its value and
 * completes with the result of the future the transform returns. Each test wires a fresh chain to
 * the settable input and drives it by hand: success, input failure, transform failure,
 * cancellation from either side, and a timed get that expires.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public class ChainedFutureTest {
    private final SettableFuture<Object> input = SettableFuture.create();
    private final SettableFuture<Object> next = SettableFuture.create();
    private final AtomicReference<Object> seen = new AtomicReference<>();

    private ChainedFuture chain(AsyncFunction<Object, Object> transform) {
        ChainedFuture chained = new ChainedFuture(transform, input);
        // A direct executor runs the chain on whichever thread completes input, so the effects of
        // input.set are visible on the very next line.
        input.addListener(chained, MoreExecutors.directExecutor());
        return chained;
    }

    private ChainedFuture chainToNext() {
        return chain(value -> {
            seen.set(value);
            return next;
        });
    }

    @Test
    public void completesWithTheValueOfTheFutureTheTransformReturned() throws Exception {
        ChainedFuture chained = chainToNext();
        input.set("in");
        assertEquals("in", seen.get());
        // The transform has run, yet the chain stays pending until the future it returned
        // completes.
        assertFalse(chained.isDone());
        next.set("out");
        assertEquals("out", chained.get());
    }

    @Test
    public void inputFailureFailsTheChainWithItsCauseAndSkipsTheTransform() throws Exception {
        ChainedFuture chained = chainToNext();
        IllegalStateException cause = new IllegalStateException("input");
        input.setException(cause);
        ExecutionException thrown = assertThrows(ExecutionException.class, chained::get);
        assertSame(cause, thrown.getCause());
        // seen still null shows the transform never ran.
        assertNull(seen.get());
    }

    @Test
    public void transformFailureFailsTheChain() {
        IllegalArgumentException failure = new IllegalArgumentException("transform");
        ChainedFuture chained = chain(value -> {
            throw failure;
        });
        input.set("in");
        assertSame(failure, assertThrows(ExecutionException.class, chained::get).getCause());
    }

    @Test
    public void cancelledInputCancelsTheChain() {
        ChainedFuture chained = chainToNext();
        input.cancel(false);
        assertTrue(chained.isCancelled());
        assertNull(seen.get());
    }

    @Test
    public void cancellingTheChainCancelsTheNextFuture() {
        ChainedFuture chained = chainToNext();
        input.set("in");
        // Once the transform has returned next, cancelling the chain is expected to cancel next
        // too.
        assertTrue(chained.cancel(true));
        assertTrue(next.isCancelled());
        assertTrue(chained.isCancelled());
    }

    @Test
    public void timedGetOnAPendingInputTimesOut() {
        ChainedFuture chained = chainToNext();
        // Input never completes here, so a 10 ms timed get must give up with TimeoutException.
        assertThrows(TimeoutException.class, () -> chained.get(10, TimeUnit.MILLISECONDS));
    }
}
