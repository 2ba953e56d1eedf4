package app.ui;

/**
 * A virtual accessibility node: its id within the host view and its properties.
 */
public final class AccessibilityNode {
    public final long virtualId;
    public final NodeContext context;

    public AccessibilityNode(long virtualId, NodeContext context) {
        this.virtualId = virtualId;
        this.context = context;
    }
}
