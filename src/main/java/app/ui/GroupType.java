package app.ui;

/**
 * The kind of an item group, the key it is registered under.
 */
public final class GroupType {
    public final String name;

    public GroupType(String name) {
        this.name = name;
    }
}
