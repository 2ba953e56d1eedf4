/*
 * Anything that callbacks can be registered with through one method.
 */
package app.ui;

public interface CallbackTarget {
    void register(Callback callback);
}
