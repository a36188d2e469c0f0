/*
 * Base of the task dispatchers. limitedParallelism(n) wraps this dispatcher in one that runs at
 * most n of its tasks at once: a task queues there and starts as an earlier one ends.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class BaseDispatcher {
    public abstract void dispatch(TaskContext context, Runnable runnable);

    public void dispatchYield(TaskContext context, Runnable runnable) {
        dispatch(context, runnable);
    }

    public BaseDispatcher limitedParallelism(int n) {
        ParallelismChecks.check(n);
        return new LimitedDispatcher(this, n);
    }

    @Override
    public abstract String toString();

    // Runs up to `limit` drain loops on `base`; each takes queued tasks until the queue is empty.
    private static final class LimitedDispatcher extends BaseDispatcher {
        private final BaseDispatcher base;
        private final int limit;
        private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
        private int running;

        LimitedDispatcher(BaseDispatcher base, int limit) {
            this.base = base;
            this.limit = limit;
        }

        @Override
        public void dispatch(TaskContext context, Runnable runnable) {
            synchronized (this) {
                queue.addLast(runnable);
                if (running >= limit) {
                    return;
                }
                running++;
            }
            base.dispatch(context, () -> drain(context));
        }

        private void drain(TaskContext context) {
            boolean emptied = false;
            try {
                while (true) {
                    Runnable task;
                    synchronized (this) {
                        task = queue.pollFirst();
                        if (task == null) {
                            running--;
                            emptied = true;
                            return;
                        }
                    }
                    task.run();
                }
            } finally {
                if (!emptied) {
                    // A task threw: a fresh loop takes over this one's slot.
                    base.dispatch(context, () -> drain(context));
                }
            }
        }

        @Override
        public String toString() {
            return base + ".limitedParallelism(" + limit + ")";
        }
    }
}
