package app.ui;

/**
 * The formatter a format structure gives; a concatenation of several parts gets a fresh one.
 */
public class Format {
}
