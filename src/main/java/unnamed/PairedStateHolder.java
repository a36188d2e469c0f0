/*
 * Holds two observable values that start equal; either can be read, but only the primary can be
 * written, and attach and detach do nothing.
 */
package unnamed;

public final class PairedStateHolder extends StateHolderBase {
    public final MutableValue primaryState;
    public final MutableValue secondaryState;

    public PairedStateHolder(Object initialValue) {
        super(5);
        this.primaryState = StateUtils.mutableValueOf(initialValue, ValuePolicy.DEFAULT);
        // Both states start from the same initial value but are separate objects, so a later
        // setPrimary leaves the secondary unchanged.
        this.secondaryState = StateUtils.mutableValueOf(initialValue, ValuePolicy.DEFAULT);
    }

    @Override
    public final void attach(StateOwner owner) {
    }

    @Override
    public final void detach() {
    }

    @Override
    public final Object getPrimary() {
        return this.primaryState.getValue();
    }

    @Override
    public final Object getSecondary() {
        return this.secondaryState.getValue();
    }

    @Override
    public final void setPrimary(Object value) {
        this.primaryState.setValue(value);
    }
}
