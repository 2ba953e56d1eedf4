package app.ui;

/**
 * Where a collected flow's values go.
 */
public interface FlowSink {
}
