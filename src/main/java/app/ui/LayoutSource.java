package app.ui;

/**
 * A layout's place in the window. Offsets are packed as two floats: x in the high 32 bits, y in
 * the low ones.
 */
public final class LayoutSource {
    public final float left;
    public final float top;

    public LayoutSource(float left, float top) {
        this.left = left;
        this.top = top;
    }

    // Turns a position inside the layout into one in the window.
    public long getOffset(long local) {
        return pack(Float.intBitsToFloat((int) (local >>> 32)) + left, Float.intBitsToFloat((int) local) + top);
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
