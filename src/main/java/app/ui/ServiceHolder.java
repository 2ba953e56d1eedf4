package app.ui;

/**
 * Holds a service that is let go with release.
 */
public interface ServiceHolder {
    void release();
}
