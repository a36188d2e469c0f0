/*
 * Encodes one value into the given context.
 */
package unnamed;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
