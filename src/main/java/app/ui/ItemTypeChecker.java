/*
 * Default item checks: non-header unless it implements HeaderItem, and selectable unless
 * overridden.
 */
package app.ui;

public interface ItemTypeChecker {
    default boolean isNotHeader() {
        return !(this instanceof HeaderItem);
    }

    default boolean isSelectable() {
        return true;
    }
}
