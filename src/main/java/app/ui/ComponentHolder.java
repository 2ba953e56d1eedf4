package app.ui;

/**
 * A component's service and the state of its connection.
 */
public final class ComponentHolder {
    public final ServiceState state;
    public final ServiceHolder service;

    public ComponentHolder(ServiceState state, ServiceHolder service) {
        this.state = state;
        this.service = service;
    }
}
