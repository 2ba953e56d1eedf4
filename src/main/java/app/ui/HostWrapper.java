package app.ui;

/**
 * A host that onboarding steps act through.
 */
public interface HostWrapper {
}
