package app.ui;

/**
 * What a validation chain starts from and hands on to its end.
 */
public final class ValidationRequest {
}
