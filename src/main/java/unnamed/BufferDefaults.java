/*
 * Sets initialValue to zero once, when the class first loads.
 */
package unnamed;

public abstract class BufferDefaults {
    public static final int initialValue;

    static {
        initialValue = 0;
        new FlagSet(0);
    }
}
