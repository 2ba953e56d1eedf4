/*
 * A stateless singleton: the private constructor leaves INSTANCE as its only instance.
 */
package app.ui;

public final class ConfigCompanion {
    public static final ConfigCompanion INSTANCE = new ConfigCompanion();

    private ConfigCompanion() {
    }
}
