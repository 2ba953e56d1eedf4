package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * A value computed once, when the holder is made, and then read as often as needed.
 */
public final class CachedValue<T> {
    public final T value;

    public CachedValue(Function0<? extends T> compute) {
        this.value = compute.invoke();
    }
}
