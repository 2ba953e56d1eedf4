package app.ui;

/**
 * A node of a PendingResult's listener list; CLEARED marks a list already taken.
 */
public final class ListenerNode {
    public static final ListenerNode CLEARED = new ListenerNode();
}
