/*
 * Holds two observable values that start equal; either can be read, but only the primary can be
 * written, and attach and detach do nothing.
 */
package unnamed;

public final class PairedStateHolder extends StateHolderBase {
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public PairedStateHolder(Object initialValue) {
        super(5);
        this.primaryState = SnapshotStates.mutableStateOf(initialValue, StatePolicies.STRUCTURAL_EQUALITY);
        // Both states start from the same initial value but are separate objects, so a later
        // setPrimary leaves the secondary unchanged.
        this.secondaryState = SnapshotStates.mutableStateOf(initialValue, StatePolicies.STRUCTURAL_EQUALITY);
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
