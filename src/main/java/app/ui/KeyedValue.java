/*
 * Pairs a string key with a value, but identity depends on the value alone. equals and hashCode
 * both ignore the key.
 */
package app.ui;

import java.util.Objects;

public final class KeyedValue {
    public static final KeyedValueCompanion Companion = new KeyedValueCompanion();
    public final Object value;
    public final String key;

    public KeyedValue(String key, Object value) {
        this.value = value;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedValue)) {
            return false;
        }
        KeyedValue keyedValue = (KeyedValue) obj;
        // Only value is compared, so two instances with different keys but equal values count as
        // equal.
        if (!Objects.equals(this.value, keyedValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
