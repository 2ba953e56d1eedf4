package app.ui;

import kotlin.jvm.JvmClassMappingKt;

/**
 * The app's service registry: one root scope where the app declares its sources and from which
 * callers resolve them by type.
 */
public final class ServiceRegistry {
    private static ServiceRegistry current;

    public final ScopeRegistry scopes = new ScopeRegistry();

    // The registry of the running app, set up on first use with the sources the debug reports read.
    public static synchronized ServiceRegistry current() {
        if (current == null) {
            current = new ServiceRegistry();
            ServiceScope root = current.scopes.root;
            root.declare(JvmClassMappingKt.getKotlinClass(Repository.class), new Repository());
            root.declare(JvmClassMappingKt.getKotlinClass(ItemSource.class), new ItemSourceImpl());
            root.declare(JvmClassMappingKt.getKotlinClass(ValueSource.class), new ValueSourceImpl());
        }
        return current;
    }
}
