package app.ui;

import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Where the debug dumps run: it reaches the app's service registry and the repository's packages.
 */
public final class DumpScope {
    public ServiceRegistry currentBundle() {
        return ServiceRegistry.current();
    }

    public Map<String, Map<Integer, Object>> snapshotMap() {
        return currentBundle().scopes.root.resolve(JvmClassMappingKt.getKotlinClass(Repository.class), null, null)
                .snapshot();
    }
}
