/*
 * Builds a Bundle from key-value entries, choosing the put method from each value's runtime type.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class BundleFactory {
    // Each value is put under the type it has; a type a Bundle can't hold throws.
    public static Bundle create(BundleEntry[] entries) {
        // The bundle is sized for the entry count up front.
        Bundle bundle = new Bundle(entries.length);
        // Entries are put in array order, so a repeated key keeps the last entry's value.
        for (BundleEntry entry : entries) {
            Object value = entry.value;
            // A null value is stored as a null String, so the key is present and reads back as
            // null.
            if (value == null) {
                bundle.putString(entry.key, null);
            } else if (value instanceof String) {
                bundle.putString(entry.key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(entry.key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(entry.key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(entry.key, (Boolean) value);
            } else if (value instanceof Double) {
                bundle.putDouble(entry.key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(entry.key, (Float) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(entry.key, (CharSequence) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(entry.key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(entry.key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(entry.key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Unsupported bundle value type " + value.getClass().getName() + " for key \"" + entry.key + "\"");
            }
        }
        return bundle;
    }
}
