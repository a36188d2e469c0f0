/*
 * Holds one value; toString gives that value's text.
 */
package unnamed;

public final class Item {
    public final Object value;

    public Item(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
