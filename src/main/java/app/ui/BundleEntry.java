package app.ui;

/**
 * One key and value for BundleFactory.create.
 */
public final class BundleEntry {
    public final String key;
    public final Object value;

    public BundleEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
