/*
 * Immutable wrapper around a single StringData, set once at construction.
 */
package app.ui;

public final class ValueHolder {
    public final StringData value;

    public ValueHolder(StringData stringData) {
        this.value = stringData;
    }
}
