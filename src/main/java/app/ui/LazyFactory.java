package app.ui;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyFactory {
    /**
     * The mode counts from 1: 1 SYNCHRONIZED, 2 PUBLICATION, 3 NONE.
     */
    public static LazyValue create(int mode, ValueInitializer initializer) {
        return new LazyValue(LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer));
    }
}
