package app.ui;

/**
 * An action stored on a node; its function takes the argument and answers a Boolean (handled).
 */
public final class NodeAction {
    public final ActionFunction function;

    public NodeAction(ActionFunction function) {
        this.function = function;
    }
}
