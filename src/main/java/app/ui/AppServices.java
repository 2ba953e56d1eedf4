package app.ui;

/**
 * The app's services: their scopes, the root one holding the locator.
 */
public final class AppServices {
    public final Scopes services;

    public AppServices(Scopes services) {
        this.services = services;
    }
}
