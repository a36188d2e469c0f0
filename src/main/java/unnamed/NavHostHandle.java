/*
 * The navigation host as the login and dashboard content see it.
 */
package unnamed;

public final class NavHostHandle {
}
