package app.ui;

/**
 * Base of the crash report values.
 */
public abstract class AbstractReport {
}
