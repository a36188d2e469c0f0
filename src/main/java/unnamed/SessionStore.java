/*
 * The app's session store, handed to the login and dashboard content.
 */
package unnamed;

public final class SessionStore {
}
