/*
 * Base of a holder of a primary and a secondary value, which is attached to and detached from a
 * StateOwner.
 */
package unnamed;

public abstract class StateHolderBase {
    public final int kind;

    protected StateHolderBase(int kind) {
        this.kind = kind;
    }

    public abstract void attach(StateOwner owner);

    public abstract void detach();

    public abstract Object getPrimary();

    public abstract Object getSecondary();

    public abstract void setPrimary(Object value);
}
