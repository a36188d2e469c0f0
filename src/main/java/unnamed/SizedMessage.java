/*
 * Marks a message whose size can be computed.
 */
package unnamed;

public interface SizedMessage {
}
