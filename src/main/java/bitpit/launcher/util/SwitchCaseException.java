package bitpit.launcher.util;

/**
 * A value that no branch of a switch handles.
 */
public final class SwitchCaseException extends IllegalStateException {
    public SwitchCaseException(Object value) {
        super("Unexpected value: " + value);
    }
}
