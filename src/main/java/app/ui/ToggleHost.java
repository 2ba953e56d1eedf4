package app.ui;

/**
 * The options a dialog builder is handed by its caller.
 */
public interface ToggleHost {
}
