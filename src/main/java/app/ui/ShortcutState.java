/*
 * Wraps a list of items of any element type, stored as passed in.
 */
package app.ui;

import java.util.List;

public final class ShortcutState {
    public final List<?> items;

    public ShortcutState(List<?> items) {
        this.items = items;
    }
}
