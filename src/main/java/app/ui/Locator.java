package app.ui;

import java.util.HashMap;

/**
 * The app's single instances, found by class.
 */
public final class Locator {
    private final HashMap<ClassRef, Object> instances = new HashMap<>();

    public final void put(ClassRef type, Object instance) {
        instances.put(type, instance);
    }

    // No qualifiers or parameters are defined, so those arguments are left null.
    public final Object get(ClassRef type, Object qualifier, Object parameters) {
        Object instance = instances.get(type);
        if (instance == null) {
            throw new IllegalStateException("No definition found for " + type);
        }
        return instance;
    }
}
