/*
 * Holds the one TaskScheduler that IoDispatcher sends its tasks to.
 */
package unnamed;

public final class SchedulerHolder {
    public static final SchedulerHolder INSTANCE = new SchedulerHolder();

    public final TaskScheduler scheduler = new TaskScheduler();
}
