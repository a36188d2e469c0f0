/*
 * An immutable chain of field descriptors, each an index and a marker class. wrap marks the
 * current node, withIndex starts the next node, and finish lists the descriptors in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DescriptorChain {
    public final DescriptorChain previous;
    public final int index;
    public final Class<?> marker;

    DescriptorChain(DescriptorChain previous, int index, Class<?> marker) {
        this.previous = previous;
        this.index = index;
        this.marker = marker;
    }

    public static DescriptorChain wrap(Class<?> marker, DescriptorChain chain) {
        return new DescriptorChain(chain.previous, chain.index, marker);
    }

    public static DescriptorChain withIndex(DescriptorChain chain, int index) {
        return new DescriptorChain(chain, index, null);
    }

    public static List<DescriptorChain> finish(DescriptorChain chain) {
        ArrayList<DescriptorChain> descriptors = new ArrayList<>();
        for (DescriptorChain node = chain; node != null; node = node.previous) {
            descriptors.add(node);
        }
        Collections.reverse(descriptors);
        return Collections.unmodifiableList(descriptors);
    }
}
