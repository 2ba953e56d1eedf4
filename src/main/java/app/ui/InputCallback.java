package app.ui;

/**
 * Checks the text of an input field: gives the error to show, or null when the text is fine.
 */
public interface InputCallback {
    CharSequence validate(CharSequence text);
}
