/*
 * The marker annotation that a field descriptor in a DescriptorChain carries.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldMarker {
}
