/*
 * The most threads the IO scheduler runs blocking tasks on: 64, or the processor count if higher.
 */
package unnamed;

public final class ParallelismLimit {
    public static final int MAX = Math.max(64, Runtime.getRuntime().availableProcessors());
}
