package app.ui;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The app's single instances, one a declared type, given back to whoever asks for that type by
 * its class (get) or its Kotlin class (resolve).
 */
public final class Locator {
    private final ConcurrentHashMap<ClassRef, Object> instances = new ConcurrentHashMap<>();

    public final <T> void declare(KClass<T> type, T instance) {
        instances.put(ClassRef.of(JvmClassMappingKt.getJavaClass(type)), instance);
    }

    // No qualifiers or parameters are defined, so those arguments are left null.
    public final Object get(ClassRef type, Object qualifier, Object parameters) {
        Object instance = instances.get(type);
        if (instance == null) {
            throw new IllegalStateException("No definition found for " + type);
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public final <T> T resolve(KClass<T> type, Object qualifier, Object parameters) {
        return (T) get(ClassRef.of(JvmClassMappingKt.getJavaClass(type)), qualifier, parameters);
    }
}
