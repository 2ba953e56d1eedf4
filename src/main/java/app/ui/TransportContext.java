package app.ui;

/**
 * Where events are sent: the backend's name, their priority and the backend's extras.
 */
public final class TransportContext {
    public final String backendName;
    public final PriorityMapping priority;
    public final byte[] extras;

    public TransportContext(String backendName, PriorityMapping priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static TransportContextBuilder builder() {
        return new TransportContextBuilder();
    }
}
