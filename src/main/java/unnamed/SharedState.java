/*
 * The state that SharedHandle's static slot holds.
 */
package unnamed;

public final class SharedState {
}
