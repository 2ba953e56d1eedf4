package bitpit.launcher.usage.stats;

/**
 * Usage stats named an app the launcher doesn't know.
 */
public final class UnknownAppUseException extends Exception {
}
