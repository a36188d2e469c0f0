/*
 * The name a navigator is registered under: its class's simple name.
 */
package unnamed;

public final class NavigatorNames {

    private NavigatorNames() {
    }

    public static String nameOf(Class<?> navigatorClass) {
        return navigatorClass.getSimpleName();
    }
}
