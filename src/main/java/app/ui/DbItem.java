/*
 * An immutable record of one stored app entry: package and class name, a serial, int flags and the
 * time of its last update.
 */
package app.ui;

/**
 * One stored app entry.
 */
public final class DbItem {
    public final String packageName;
    public final String className;
    public final long serial;
    public final int flags;
    public final long lastUpdated;

    public DbItem(String packageName, String className, long serial, int flags, long lastUpdated) {
        this.packageName = packageName;
        this.className = className;
        this.serial = serial;
        this.flags = flags;
        this.lastUpdated = lastUpdated;
    }
}
