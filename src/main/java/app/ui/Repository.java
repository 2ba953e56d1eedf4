package app.ui;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values known for each package, kept apart by the source that gave them (1 intent, 2 local
 * database, 4 backend).
 */
public final class Repository {
    private final ConcurrentHashMap<String, Map<Integer, Object>> byPackage = new ConcurrentHashMap<>();

    public void store(String packageName, int source, Object value) {
        byPackage.computeIfAbsent(packageName, k -> new ConcurrentHashMap<>()).put(source, value);
    }

    // null when that source gave nothing for the package.
    public Object load(String packageName, int source) {
        Map<Integer, Object> values = byPackage.get(packageName);
        return values == null ? null : values.get(source);
    }

    // A copy of what is known now, by package.
    public Map<String, Map<Integer, Object>> snapshot() {
        Map<String, Map<Integer, Object>> copy = new HashMap<>();
        byPackage.forEach((packageName, values) -> copy.put(packageName, new HashMap<>(values)));
        return copy;
    }
}
