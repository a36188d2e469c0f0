/*
 * The content of a profile sub screen over the profile's back action.
 */
package unnamed;

public final class ProfileSubContent {

    public final NavigationAction action;
    public final int variant;

    public ProfileSubContent(NavigationAction action, int variant) {
        this.action = action;
        this.variant = variant;
    }
}
