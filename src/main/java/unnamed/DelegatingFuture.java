/*
 * Base of ChainedFuture: a ListenableFuture that forwards every call to the SettableFuture in
 * delegate. completer is that same SettableFuture, through which subclasses complete it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Because delegate and completer hold one SettableFuture, a value or exception a subclass sets
 * through completer is exactly what get returns or throws here, and it runs every listener added
 * through addListener. Cancelling this future cancels that SettableFuture, after which later set
 * or setException calls have no effect. Until a subclass completes it, get without a timeout
 * blocks and isDone stays false.
 */
public abstract class DelegatingFuture implements ListenableFuture<Object> {
    public final SettableFuture<Object> delegate = SettableFuture.create();
    public final SettableFuture<Object> completer = delegate;

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
