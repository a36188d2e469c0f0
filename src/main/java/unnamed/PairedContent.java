/*
 * A screen's content over two captured values; the variant tells the screens apart.
 */
package unnamed;

public final class PairedContent {

    public final Object first;
    public final int variant;
    public final Object second;

    public PairedContent(Object first, int variant, Object second) {
        this.first = first;
        this.variant = variant;
        this.second = second;
    }
}
