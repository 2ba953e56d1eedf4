package app.ui;

/**
 * A suspend lambda run on a dialog event: invoke(dialog, continuation).
 */
public interface Callback extends ColorScheme {
}
