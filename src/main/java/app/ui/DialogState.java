package app.ui;

public final class DialogState extends BaseDialogState {
    // A button click closes the dialog unless the builder turns this off.
    public boolean dismissOnClick = true;
}
