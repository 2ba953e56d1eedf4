/*
 * A mutable int box whose value holders change in place.
 */
package app.ui;

public final class CounterState {
    public int value;

    public CounterState(int value) {
        this.value = value;
    }
}
