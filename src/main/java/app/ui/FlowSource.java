package app.ui;

/**
 * Collects a flow; a CollectContinuation re-enters collect with itself to resume.
 */
public interface FlowSource {
    Object collect(Object collector, ValueSource continuation);
}
