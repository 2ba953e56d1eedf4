package app.ui;

/**
 * A child attached to a FloatNodeWrapper, holding an action for its numbered kind.
 */
public final class SystemUiController {
    public final int label;
    public final boolean enabled;
    public ActionFunction action;

    public SystemUiController(int label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}
