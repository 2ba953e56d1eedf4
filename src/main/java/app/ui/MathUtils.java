/*
 * Integer helpers for capacities and bit masks. nextSize grows a capacity by about one seventh,
 * and previousSize shrinks it by one eighth; 7 is a special case in both.
 */
package app.ui;

public abstract class MathUtils {
    public static final long[] SEED_VALUES = {-9187201950435737345L, -1};

    static {
        new MathSeeds(0);
    }

    public static final int nextSize(int capacity) {
        if (capacity == 7) {
            return 8;
        }
        return (capacity - 1) / 7 + capacity;
    }

    public static final int previousSize(int capacity) {
        if (capacity == 7) {
            return 6;
        }
        return capacity - (capacity / 8);
    }

    public static final int lowBitMask(int x) {
        if (x > 0) {
            // Fills every bit up to the highest set bit. For example, x = 5 has 29 leading zeros,
            // so the result is -1 >>> 29 = 7; zero or negative x gives 0.
            return -1 >>> Integer.numberOfLeadingZeros(x);
        }
        return 0;
    }

    public static final int oddStep(int x) {
        if (x == 0) {
            return 6;
        }
        return (x * 2) + 1;
    }
}
