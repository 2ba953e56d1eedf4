package app.ui;

/**
 * Key of a node property; keys compare by identity.
 */
public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }
}
