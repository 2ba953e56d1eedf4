package app.ui;

/**
 * The network access a ServiceLocator gives.
 */
public interface Network {
}
