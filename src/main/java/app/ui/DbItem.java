package app.ui;

/**
 * One stored app entry; HashKey holds its flags.
 */
public final class DbItem {
    public final String packageName;
    public final String cl;
    public final long serial;
    public final int HashKey;
    public final long lastUpdated;

    public DbItem(String packageName, String cl, long serial, int flags, long lastUpdated) {
        this.packageName = packageName;
        this.cl = cl;
        this.serial = serial;
        this.HashKey = flags;
        this.lastUpdated = lastUpdated;
    }
}
