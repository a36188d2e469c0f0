/*
 * Writes properties of a PropertyReceiver.
 */
package unnamed;

public final class ReceiverProperties {
    private ReceiverProperties() {
    }

    public static void setFlag(PropertyReceiver receiver, boolean flag) {
        receiver.flag = flag;
    }
}
