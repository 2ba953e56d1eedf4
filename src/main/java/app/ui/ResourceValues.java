package app.ui;

import java.util.HashMap;

/**
 * Resource ids and sizes by name.
 */
public final class ResourceValues extends HashMap<String, Integer> {
}
