package app.ui;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A named argument; the names of the settings such arguments come from are kept in registered.
 */
public final class SettingParameter {
    public static final Set<String> registered = Collections.synchronizedSet(new LinkedHashSet<>());
    public final String name;

    public SettingParameter(String name) {
        this.name = name;
    }

    public static void register(String settingName) {
        registered.add(settingName);
    }
}
