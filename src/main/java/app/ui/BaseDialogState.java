package app.ui;

/**
 * The label a dialog is known by: a string, or a string resource when label is unset.
 */
public class BaseDialogState {
    public String label;
    public int labelRes;
}
