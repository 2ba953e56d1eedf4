package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Parts in the order they were added.
 */
public final class PartContainer {
    public final List<NamedPart> parts = new ArrayList<>();

    public void add(NamedPart part) {
        parts.add(part);
    }
}
