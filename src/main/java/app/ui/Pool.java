/*
 * Holds one FontAxisValue in a final field set by the constructor.
 */
package app.ui;

public final class Pool {
    public final FontAxisValue value;

    public Pool(FontAxisValue value) {
        this.value = value;
    }
}
