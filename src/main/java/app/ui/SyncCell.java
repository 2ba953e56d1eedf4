package app.ui;

/**
 * A value with its state and waiting threads, each updated atomically through UnsafeSyncState
 * (the field names are the ones it looks up).
 */
public class SyncCell {
    public volatile Object value;
    public volatile SyncStatus state;
    public volatile ThreadBoundSingleton waiters;
}
