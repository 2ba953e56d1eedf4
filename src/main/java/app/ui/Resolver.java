package app.ui;

/**
 * Builds what it stands for from a container.
 */
public interface Resolver {
    Object resolve(LogSessionHolder logSessionHolder);
}
