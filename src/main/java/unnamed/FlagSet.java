/*
 * Holds the int of flags it is given.
 */
package unnamed;

public final class FlagSet {
    public final int flags;

    public FlagSet(int flags) {
        this.flags = flags;
    }
}
