/*
 * Makes the ClassRef of a route class.
 */
package unnamed;

public final class ClassRefs {

    private ClassRefs() {
    }

    public static ClassRef of(Class<?> type) {
        return new ClassRef(type);
    }
}
