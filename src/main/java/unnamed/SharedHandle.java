/*
 * Exposes one mutable static SharedState slot, null until some code assigns it.
 */
package unnamed;

public abstract class SharedHandle {
    public static SharedState state;
}
