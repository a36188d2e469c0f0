/*
 * A screen's content over one navigation action; the variant tells the screens apart.
 */
package unnamed;

public final class SingleActionContent {

    public final int variant;
    public final NavigationAction action;

    public SingleActionContent(int variant, NavigationAction action) {
        this.variant = variant;
        this.action = action;
    }
}
