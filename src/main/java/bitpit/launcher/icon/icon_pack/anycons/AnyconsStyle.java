package bitpit.launcher.icon.icon_pack.anycons;

/**
 * A style of the built-in icon pack, kept in settings under its serialized name.
 */
public final class AnyconsStyle {
    public final String serialized;

    public AnyconsStyle(String serialized) {
        this.serialized = serialized;
    }

    public String getSerialized() {
        return serialized;
    }
}
