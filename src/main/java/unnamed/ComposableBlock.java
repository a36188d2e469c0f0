/*
 * A screen's content block: its key, the content object and whether it is tracked.
 */
package unnamed;

public final class ComposableBlock {

    public final int key;
    public final Object content;
    public final boolean tracked;

    public ComposableBlock(int key, Object content, boolean tracked) {
        this.key = key;
        this.content = content;
        this.tracked = tracked;
    }
}
