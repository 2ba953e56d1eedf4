/*
 * Contract for objects that expose a key through getKey.
 */
package app.ui;

public interface Keyed {
    Object getKey();
}
