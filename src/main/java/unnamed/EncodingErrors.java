/*
 * Builds the errors that encoders throw.
 */
package unnamed;

public final class EncodingErrors {
    private EncodingErrors() {
    }

    /**
     * Returns, without throwing it, the error for a value that no encoder handles.
     */
    public static IllegalArgumentException unsupported(Object value) {
        return new IllegalArgumentException("Couldn't find encoder for type " + value.getClass().getName());
    }
}
