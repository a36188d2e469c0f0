/*
 * An encoder singleton whose encode always throws the error built by EncodingErrors.unsupported,
 * so any value routed to it fails encoding.
 */
package unnamed;

public final class UnsupportedTypeAdapter implements ValueEncoder {
    /**
     * Single shared instance; the class holds no state.
     */
    public static final UnsupportedTypeAdapter INSTANCE = new UnsupportedTypeAdapter();

    // Builds the chain for indices 1 to 12; the result is not stored.
    static {
        // The nesting runs inside out: the seed is wrapped, tagged with index 2, wrapped again,
        // and so on up to index 12, then finish is called on the outermost wrapper. This runs
        // once, when the class is first initialised.
        DescriptorChain.finish(DescriptorChain.wrap(FieldMarker.class,
                DescriptorChain.withIndex(DescriptorChain.wrap(FieldMarker.class,
                DescriptorChain.withIndex(DescriptorChain.wrap(FieldMarker.class,
                DescriptorChain.withIndex(DescriptorChain.wrap(FieldMarker.class,
                DescriptorChain.withIndex(DescriptorChain.wrap(FieldMarker.class,
                DescriptorChain.withIndex(DescriptorChain.wrap(FieldMarker.class,
                DescriptorChain.withIndex(DescriptorChain.wrap(FieldMarker.class,
                DescriptorChain.withIndex(DescriptorChain.wrap(FieldMarker.class,
                DescriptorChain.withIndex(DescriptorChain.wrap(FieldMarker.class,
                DescriptorChain.withIndex(DescriptorChain.wrap(FieldMarker.class,
                DescriptorChain.withIndex(DescriptorChain.wrap(FieldMarker.class,
                DescriptorChain.withIndex(DescriptorChain.wrap(FieldMarker.class, new ChainSeed(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // encode never returns normally; every call ends in the thrown error.
        throw EncodingErrors.unsupported(value);
    }
}
