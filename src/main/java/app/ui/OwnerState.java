package app.ui;

/**
 * An owner's current state, as its listeners receive it.
 */
public final class OwnerState {
    public final Object content;
    public final Object details;

    public OwnerState(Object content, Object details) {
        this.content = content;
        this.details = details;
    }
}
