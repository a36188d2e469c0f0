/*
 * A one-argument function that writes its stored boolean to the receiver through
 * ReceiverProperties.setFlag and returns Unit; a receiver that is not a PropertyReceiver makes the
 * cast throw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlagSetter extends Lambda implements Function1 {

    public final boolean enabled;

    public FlagSetter(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object receiver) {
        ReceiverProperties.setFlag((PropertyReceiver) receiver, this.enabled);
        return Unit.INSTANCE;
    }
}
