package app.ui;

/**
 * A result still to come: its value, its listeners and the threads waiting for it, each updated
 * atomically through AtomicAccess (the field names are the ones UnsafeFieldAccess looks up).
 */
public class PendingResult {
    public volatile Object jYpdiuaBH9dVqFBkeU;
    public volatile ListenerNode HBQ6zSrEELiejNpBy;
    public volatile ThreadBoundSingleton UbnStKYdcAqzSI;
}
