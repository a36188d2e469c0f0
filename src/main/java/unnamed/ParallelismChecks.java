/*
 * Checks a parallelism level before a dispatcher is limited to it.
 */
package unnamed;

public final class ParallelismChecks {
    public static void check(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
