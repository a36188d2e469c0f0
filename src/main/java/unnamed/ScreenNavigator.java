/*
 * The navigator every screen destination of the main graph is bound to.
 */
package unnamed;

public final class ScreenNavigator {
}
