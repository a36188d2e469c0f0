/*
 * Context handed to BaseDispatcher.dispatch along with each task; IoDispatcher ignores it.
 */
package unnamed;

public final class TaskContext {
}
