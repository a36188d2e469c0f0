/*
 * Owns the state holders attached to it.
 */
package unnamed;

public interface StateOwner {
}
