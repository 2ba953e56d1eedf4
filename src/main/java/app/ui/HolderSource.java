/*
 * Gives its CallbackList holder and can make a copy of itself.
 */
package app.ui;

public interface HolderSource {
    CallbackList getHolder();

    HolderSource copy();
}
