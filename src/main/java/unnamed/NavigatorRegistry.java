/*
 * The navigators a graph's destinations are bound to, each kept under its name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class NavigatorRegistry {

    private final Map<String, Object> navigators = new HashMap<>();

    public void addNavigator(String name, Object navigator) {
        navigators.put(name, navigator);
    }

    public Object getNavigator(String name) {
        Object navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("No navigator named \"" + name + "\" was added");
        }
        return navigator;
    }
}
