/*
 * Sends every task to the one scheduler held by SchedulerHolder, ignoring the TaskContext, while
 * yielding dispatches differ only in passing true as the third flag.
 */
package unnamed;

public final class IoDispatcher extends BaseDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override // unnamed.BaseDispatcher
    public final void dispatch(TaskContext context, Runnable runnable) {
        SchedulerHolder.INSTANCE.scheduler.dispatch(runnable, true, false);
    }

    @Override // unnamed.BaseDispatcher
    public final void dispatchYield(TaskContext context, Runnable runnable) {
        SchedulerHolder.INSTANCE.scheduler.dispatch(runnable, true, true);
    }

    @Override // unnamed.BaseDispatcher
    public final BaseDispatcher limitedParallelism(int parallelism) {
        ParallelismChecks.check(parallelism);
        // For example, a request at or above ParallelismLimit.MAX returns this same dispatcher,
        // while a smaller one is handled by the base class after the check.
        return parallelism >= ParallelismLimit.MAX ? this : super.limitedParallelism(parallelism);
    }

    @Override // unnamed.BaseDispatcher
    public final String toString() {
        return "Dispatchers.IO";
    }
}
