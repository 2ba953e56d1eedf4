package app.ui;

import kotlin.Lazy;

/**
 * A value made on first read, under the thread-safety mode it was created with.
 */
public final class LazyValue implements Lazy<Object> {
    public final Lazy<Object> lazy;

    public LazyValue(Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
