/*
 * A callback handed an ItemGroup when that group changes.
 */
package app.ui;

public interface GroupListener {
    void onGroupChanged(ItemGroup group);
}
