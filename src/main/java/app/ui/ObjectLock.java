package app.ui;

/**
 * A plain object to synchronize on.
 */
public final class ObjectLock {
}
