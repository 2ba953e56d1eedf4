/*
 * Wraps a map of extra values, with equality and hashing delegated to the map's contents, so
 * Extras holding equal maps compare equal. EMPTY is a shared instance backed by an unmodifiable
 * empty map.
 */
package app.ui;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class Extras {

    public final Map data;

    public static final Extras EMPTY = new Extras(Collections.unmodifiableMap(new LinkedHashMap()));

    public Extras(Map data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Extras)) return false;

        Extras other = (Extras) o;
        if (!Objects.equals(this.data, other.data)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which tolerates a null map, this requires data to be non-null.
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "Extras(data=" + data + ")";
    }
}
