/*
 * The first node of a DescriptorChain: a descriptor at the given index with no marker yet.
 */
package unnamed;

public final class ChainSeed extends DescriptorChain {
    public ChainSeed(int index) {
        super(null, index, null);
    }
}
