/*
 * The argument type map of a graph whose routes carry no arguments.
 */
package unnamed;

public final class EmptyTypeMap {

    public static final EmptyTypeMap INSTANCE = new EmptyTypeMap();

    private EmptyTypeMap() {
    }
}
