/*
 * The app's settings, handed to the dashboard content.
 */
package unnamed;

public final class AppSettings {
}
