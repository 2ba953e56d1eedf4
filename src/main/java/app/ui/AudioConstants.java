/*
 * A name built from an ordered list of parts. Iteration walks the parts in list order. Two
 * instances are equal exactly when their part lists are equal, and hashCode comes from the list to
 * match.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

/**
 * A name made of parts, iterated in order (ServiceIdentity joins them with " -> ").
 */
public final class AudioConstants implements Iterable<String> {
    public final List<String> parts;

    public AudioConstants(List<String> parts) {
        this.parts = parts;
    }

    @Override
    public Iterator<String> iterator() {
        return parts.iterator();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AudioConstants && parts.equals(((AudioConstants) obj).parts);
    }

    @Override
    public int hashCode() {
        return parts.hashCode();
    }
}
