package app.ui;

/**
 * A SyncCell's state; INITIAL is the one it is reset to.
 */
public final class SyncStatus {
    public static final SyncStatus INITIAL = new SyncStatus();
}
