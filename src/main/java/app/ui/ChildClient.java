package app.ui;

/**
 * A child that takes part in a request only while enabled.
 */
public final class ChildClient {
    public boolean enabled;
}
