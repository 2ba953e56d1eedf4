/*
 * Identifies an app entry by component name plus user serial. equals and hashCode both use exactly
 * those two fields, so keys work in hash maps. toString prints the short component form, then "#"
 * and the serial.
 */
package app.ui;

import android.content.ComponentName;

/**
 * An app entry's identity: its component and the serial of its user.
 */
public final class AppKey {
    public final ComponentName componentName;
    public final long serial;

    public AppKey(ComponentName componentName, long serial) {
        this.componentName = componentName;
        this.serial = serial;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppKey && ((AppKey) other).serial == serial
                && ((AppKey) other).componentName.equals(componentName);
    }

    @Override
    public int hashCode() {
        return componentName.hashCode() * 31 + Long.hashCode(serial);
    }

    @Override
    public String toString() {
        return componentName.flattenToShortString() + "#" + serial;
    }
}
