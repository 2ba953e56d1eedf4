package app.ui;

/**
 * The app's service registry: its root scope is the app's locator (Scopes.getHost), where the
 * app declares its services and from which callers resolve them by type; the widget's services
 * are a registry of their own.
 */
public final class ServiceRegistry {
    private static ServiceRegistry current;

    public final ScopeRegistry scopes = new ScopeRegistry();
    public final WidgetServices widget = new WidgetServices();

    public static synchronized ServiceRegistry current() {
        if (current == null) {
            current = new ServiceRegistry();
        }
        return current;
    }
}
