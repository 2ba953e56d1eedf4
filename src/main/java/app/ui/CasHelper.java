package app.ui;

import sun.misc.Unsafe;

/**
 * Compare-and-set of an object field at an Unsafe offset.
 */
public final class CasHelper {
    private CasHelper() {
    }

    public static boolean compareAndSet(Unsafe unsafe, Object target, long offset, Object expected, Object newValue) {
        return unsafe.compareAndSwapObject(target, offset, expected, newValue);
    }
}
