package app.ui;

/**
 * The platform a loader is made for.
 */
public final class PlatformSource {
}
