/*
 * Makes ConfigCompanion.INSTANCE reachable as the constant Companion through this interface.
 */
package app.ui;

public interface ConfigHolder {
    public static final ConfigCompanion Companion = ConfigCompanion.INSTANCE;
}
