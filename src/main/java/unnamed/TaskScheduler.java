/*
 * A pool of daemon threads taking tasks from one deque. A task that finds no idle thread starts a
 * new one while the pool is below its bound: ParallelismLimit.MAX threads for blocking tasks, the
 * processor count for others. A fair task queues last; an unfair one sent from a pool thread
 * queues first, so it runs next.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashSet;

public final class TaskScheduler {
    private static final int PROCESSORS = Runtime.getRuntime().availableProcessors();

    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final HashSet<Thread> workers = new HashSet<>();
    private int idle;

    public final synchronized void dispatch(Runnable task, boolean blocking, boolean fair) {
        if (!fair && workers.contains(Thread.currentThread())) {
            queue.addFirst(task);
        } else {
            queue.addLast(task);
        }
        int bound = blocking ? ParallelismLimit.MAX : PROCESSORS;
        if (queue.size() > idle && workers.size() < bound) {
            Thread worker = new Thread(this::work, "IoScheduler-worker-" + (workers.size() + 1));
            worker.setDaemon(true);
            workers.add(worker);
            worker.start();
        } else {
            notify();
        }
    }

    // Runs queued tasks for good; a task's failure goes to the thread's uncaught exception handler.
    private void work() {
        Thread thread = Thread.currentThread();
        while (true) {
            Runnable task;
            synchronized (this) {
                while ((task = queue.pollFirst()) == null) {
                    idle++;
                    try {
                        wait();
                    } catch (InterruptedException ignored) {
                        // A task may leave the interrupt flag set; the worker carries on.
                    } finally {
                        idle--;
                    }
                }
            }
            try {
                task.run();
            } catch (Throwable failure) {
                thread.getUncaughtExceptionHandler().uncaughtException(thread, failure);
            }
        }
    }
}
