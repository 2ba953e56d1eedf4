package app.ui;

/**
 * A state a Flow publishes.
 */
public interface State {
}
