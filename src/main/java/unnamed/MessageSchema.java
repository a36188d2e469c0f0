/*
 * Marks the schema a message's size is computed from.
 */
package unnamed;

public interface MessageSchema {
}
