package app.ui;

/**
 * The app store access a ServiceLocator gives.
 */
public interface Store {
}
