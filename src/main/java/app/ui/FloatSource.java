package app.ui;

/**
 * What a FloatContinuation keeps across a suspension.
 */
public interface FloatSource {
}
