package app.ui;

/**
 * An event that registers a waiter on a Flow.
 */
public interface Event {
}
