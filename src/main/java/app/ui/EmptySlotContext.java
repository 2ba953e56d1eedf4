package app.ui;

/**
 * The context of a continuation that has none of its own.
 */
public final class EmptySlotContext implements ValueSnapshot {
    public static final EmptySlotContext INSTANCE = new EmptySlotContext();

    private EmptySlotContext() {
    }
}
