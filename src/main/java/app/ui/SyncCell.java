package app.ui;

/**
 * A value with its state and waiting threads, each updated atomically through UnsafeSyncState
 * (the field names are the ones it looks up).
 */
public class SyncCell {
    public volatile Object jYpdiuaBH9dVqFBkeU;
    public volatile SyncStatus HBQ6zSrEELiejNpBy;
    public volatile ThreadBoundSingleton UbnStKYdcAqzSI;
}
