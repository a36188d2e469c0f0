/*
 * Chains an asynchronous step after an input future. run() reads the finished input, passes it to
 * the transform, stores the returned future in nextFuture and attaches a listener to it. cancel(),
 * get() and the timed get() coordinate with that step through shared fields. doneLatch opens once
 * run() ends by any path, and interruptQueue carries cancel's interrupt flag to a run() that sees
 * the cancellation late. Both getters wait on the input, then the latch, then nextFuture before
 * reading the delegate, so failures from earlier stages are thrown first.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Runs the transform on the input future's result and completes with the future it returns.
public final class ChainedFuture extends DelegatingFuture implements Runnable {
    /**
     * Written by run() and read by the getters and cancel on other threads, hence volatile. It is
     * null until the transform returns and again after run() cancels it.
     */
    public volatile ListenableFuture nextFuture;
    /**
     * Capacity 1. cancel puts one Boolean only after the delegate's cancel succeeds, which can
     * happen at most once, and run() takes it only when it finds the delegate cancelled.
     */
    public final LinkedBlockingQueue interruptQueue = new LinkedBlockingQueue(1);
    /**
     * Counted down once in run()'s finally block, so getters waiting here are released whether the
     * transform succeeded, threw or was skipped.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    public AsyncFunction transform;
    /**
     * Cleared when run() ends; after that, the getters and cancel skip the input stage.
     */
    public ListenableFuture inputFuture;

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Stages are awaited only while the delegate is unfinished; a done delegate is read
        // directly.
        if (!delegate.isDone()) {
            Future input = this.inputFuture;
            if (input != null) {
                // The value is discarded. This only blocks until the input finishes and rethrows
                // its failure or cancellation.
                input.get();
            }
            this.doneLatch.await();
            Future next = this.nextFuture;
            if (next != null) {
                next.get();
            }
        }
        return delegate.get();
    }

    /**
     * Throws NullPointerException on a null input future; the transform is stored without a
     * check.
     */
    public ChainedFuture(AsyncFunction transform, ListenableFuture inputFuture) {
        this.transform = transform;
        Objects.requireNonNull(inputFuture);
        this.inputFuture = inputFuture;
    }

    /**
     * Retries take() after every interrupt, then restores the thread's interrupt flag, so the
     * caller always gets an element and still sees that it was interrupted.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return queue.take();
                } catch (InterruptedException unused) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Returns false without queuing a flag or touching the stages when the delegate could not
        // be cancelled, for instance because it had already finished.
        if (!delegate.cancel(mayInterruptIfRunning)) {
            return false;
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // Same retry-and-restore pattern as takeUninterruptibly. The put waits if the
                    // single slot is still occupied.
                    this.interruptQueue.put(mayInterruptIfRunning);
                    break;
                } catch (InterruptedException unused) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        Future input = this.inputFuture;
        if (input != null) {
            // Cancellation reaches whichever stages are still referenced; once run() has cleared
            // inputFuture, only nextFuture is cancelled.
            input.cancel(mayInterruptIfRunning);
        }
        Future next = this.nextFuture;
        if (next != null) {
            next.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!delegate.isDone()) {
            if (timeUnit != TimeUnit.NANOSECONDS) {
                // The budget is converted to nanoseconds once so each stage can subtract what it
                // used. For example, 2 seconds becomes 2,000,000,000 ns; if the input takes
                // 500,000,000 ns, the latch gets 1,500,000,000.
                timeout = TimeUnit.NANOSECONDS.convert(timeout, timeUnit);
                timeUnit = TimeUnit.NANOSECONDS;
            }
            Future input = this.inputFuture;
            if (input != null) {
                long inputStart = System.nanoTime();
                input.get(timeout, timeUnit);
                timeout -= Math.max(0L, System.nanoTime() - inputStart);
            }
            long latchStart = System.nanoTime();
            // await returns false on expiry rather than throwing, so the TimeoutException is
            // raised here explicitly.
            if (!this.doneLatch.await(timeout, timeUnit)) {
                throw new TimeoutException();
            }
            timeout -= Math.max(0L, System.nanoTime() - latchStart);
            Future next = this.nextFuture;
            if (next != null) {
                next.get(timeout, timeUnit);
            }
        }
        // The delegate gets only what remains of the budget after every earlier stage.
        return delegate.get(timeout, timeUnit);
    }

    @Override
    public final void run() {
        try {
            Object input;
            try {
                // getDone expects inputFuture to be finished already, so run() is meant to be
                // called only after the input completes.
                input = Futures.getDone(this.inputFuture);
            } catch (CancellationException unused) {
                // A cancelled input cancels this future without interruption, and the transform is
                // never called.
                cancel(false);
                return;
            } catch (ExecutionException executionException) {
                SettableFuture completer = this.completer;
                if (completer != null) {
                    // Fails this future with the input's original cause rather than the
                    // ExecutionException wrapper. Nothing is set if there is no completer.
                    completer.setException(executionException.getCause());
                }
                return;
            }
            ListenableFuture next = this.transform.apply(input);
            this.nextFuture = next;
            // cancel may have run before nextFuture was assigned and missed it. In that case the
            // new future is cancelled here with the flag cancel queued, and take waits until
            // cancel's put has landed.
            if (this.delegate.isCancelled()) {
                this.nextFuture.cancel((Boolean) takeUninterruptibly(this.interruptQueue));
                this.nextFuture = null;
            } else {
                // The listener runs on the thread that completes nextFuture, through the direct
                // executor, and receives both this future and nextFuture.
                next.addListener(new ListenerTask(1, this, this.nextFuture, false), MoreExecutors.directExecutor());
            }
        } catch (UndeclaredThrowableException undeclaredException) {
            // Unwraps the cause so this future fails with the exception the transform actually
            // raised.
            SettableFuture completer = this.completer;
            if (completer != null) {
                completer.setException(undeclaredException.getCause());
            }
        } catch (Exception exception) {
            SettableFuture completer = this.completer;
            if (completer != null) {
                completer.setException(exception);
            }
        } catch (Error error) {
            SettableFuture completer = this.completer;
            if (completer != null) {
                completer.setException(error);
            }
        } finally {
            // Runs on every path, including early returns. Dropping the transform and input lets
            // them be collected, and counting down releases any getter blocked on the latch.
            this.transform = null;
            this.inputFuture = null;
            this.doneLatch.countDown();
        }
    }
}
