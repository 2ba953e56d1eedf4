package app.ui;

/**
 * A result still to come: its value, its listeners and the threads waiting for it, each updated
 * atomically through AtomicAccess (the field names are the ones UnsafeFieldAccess looks up).
 */
public class PendingResult {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile ThreadBoundSingleton waiters;
}
