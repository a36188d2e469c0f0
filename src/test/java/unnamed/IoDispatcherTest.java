/*
 * Checks IoDispatcher on its daemon scheduler: plain and yielding dispatch run off the test
 * thread, a limit of one runs tasks one at a time, and limitedParallelism returns the dispatcher
 * itself at ParallelismLimit.MAX and rejects zero.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class IoDispatcherTest {
    private final TaskContext context = new TaskContext();

    @Test
    public void dispatchAndDispatchYieldRunOnDaemonSchedulerThreads() throws Exception {
        Thread[] ran = new Thread[2];
        CountDownLatch done = new CountDownLatch(2);
        IoDispatcher.INSTANCE.dispatch(context, () -> { ran[0] = Thread.currentThread(); done.countDown(); });
        IoDispatcher.INSTANCE.dispatchYield(context, () -> { ran[1] = Thread.currentThread(); done.countDown(); });
        // The timeout keeps a lost task from hanging the test, and the array is read only after
        // await, which orders the workers' writes before these reads.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        for (Thread thread : ran) {
            assertNotSame(Thread.currentThread(), thread);
            assertTrue(thread.isDaemon());
        }
    }

    @Test
    public void limitedParallelismOfOneRunsTasksOneAfterAnother() throws Exception {
        BaseDispatcher limited = IoDispatcher.INSTANCE.limitedParallelism(1);
        AtomicInteger active = new AtomicInteger();
        AtomicInteger most = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(3);
        for (int i = 0; i < 3; i++) {
            limited.dispatch(context, () -> {
                // most records the highest number of tasks seen running at once.
                most.accumulateAndGet(active.incrementAndGet(), Math::max);
                try {
                    // The sleep keeps each task running long enough that any overlap would show in
                    // most.
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                active.decrementAndGet();
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(1, most.get());
    }

    @Test
    public void limitedParallelismAtMaxIsTheDispatcherItselfAndZeroIsRejected() {
        assertSame(IoDispatcher.INSTANCE, IoDispatcher.INSTANCE.limitedParallelism(ParallelismLimit.MAX));
        assertThrows(IllegalArgumentException.class, () -> IoDispatcher.INSTANCE.limitedParallelism(0));
    }
}
