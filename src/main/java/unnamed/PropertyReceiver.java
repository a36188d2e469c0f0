/*
 * Receives the boolean flag that FlagSetter writes through ReceiverProperties.
 */
package unnamed;

public class PropertyReceiver {
    public boolean flag;
}
