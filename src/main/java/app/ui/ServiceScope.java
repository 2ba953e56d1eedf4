package app.ui;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.KClass;

/**
 * Holds one instance per declared type and gives it back to whoever resolves that type.
 */
public final class ServiceScope {
    private final ConcurrentHashMap<KClass<?>, Object> instances = new ConcurrentHashMap<>();

    public <T> void declare(KClass<T> type, T instance) {
        instances.put(type, instance);
    }

    // Qualifier and parameters are not used: the app declares one instance a type.
    @SuppressWarnings("unchecked")
    public <T> T resolve(KClass<T> type, Object qualifier, Object parameters) {
        Object instance = instances.get(type);
        if (instance == null) {
            throw new IllegalStateException("No definition found for " + type);
        }
        return (T) instance;
    }
}
