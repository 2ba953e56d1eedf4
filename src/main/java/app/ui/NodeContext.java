package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * A node's properties by key.
 */
public final class NodeContext {
    public final Map<PropertyKey, Object> translations = new HashMap<>();
}
