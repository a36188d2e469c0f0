/*
 * Base for messages whose size is computed from a MessageSchema.
 */
package unnamed;

public abstract class AbstractSizeCalculator implements SizedMessage {
    protected int cachedSize;

    public abstract int computeSize(MessageSchema schema);
}
