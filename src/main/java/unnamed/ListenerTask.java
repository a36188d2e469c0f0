/*
 * Listener that ChainedFuture attaches to the future its transform returned. Variant 1, the only
 * one ChainedFuture uses, completes the chained future from that finished future (its value, its
 * failure's cause, or cancel(flag) when it was cancelled) and then clears its nextFuture.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class ListenerTask implements Runnable {
    public final int variant;
    public final ChainedFuture chained;
    public final ListenableFuture future;
    public final boolean flag;

    public ListenerTask(int variant, ChainedFuture chained, ListenableFuture future, boolean flag) {
        this.variant = variant;
        this.chained = chained;
        this.future = future;
        this.flag = flag;
    }

    @Override
    public final void run() {
        try {
            chained.completer.set(Futures.getDone(future));
        } catch (CancellationException unused) {
            chained.cancel(flag);
        } catch (ExecutionException executionException) {
            chained.completer.setException(executionException.getCause());
        } finally {
            chained.nextFuture = null;
        }
    }
}
