package app.ui;

/**
 * The scopes of the service registry; the app uses the root scope.
 */
public final class ScopeRegistry {
    public final Locator root = Scopes.getHost().services.locator;
}
