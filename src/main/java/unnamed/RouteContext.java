/*
 * The context the screens navigate through, shared by nearly every content and action.
 */
package unnamed;

public final class RouteContext {
}
