package app.ui;

import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Where the debug dumps run: it reaches the app's service registry and the packages of the
 * widget's repository.
 */
public final class DumpScope {
    public ServiceRegistry currentBundle() {
        return ServiceRegistry.current();
    }

    public Map<String, Map<Integer, Object>> snapshotMap() {
        return currentBundle().widget.appInfo.resolve(JvmClassMappingKt.getKotlinClass(Repository.class), null, null)
                .snapshot();
    }
}
