/*
 * A contract to read a value as a ValueSnapshot and to write any Object.
 */
package app.ui;

public interface ValueSource {
    ValueSnapshot getValue();

    void setValue(Object value);
}
