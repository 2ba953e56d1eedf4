package app.ui;

/**
 * How a text is drawn: size and line height in sp, weight (100-900), font kind and letter
 * spacing in em.
 */
public final class TextStyle {
    public final float fontSize;
    public final int fontWeight;
    public final StyleKind fontFamily;
    public final float letterSpacing;
    public final float lineHeight;

    public TextStyle(float fontSize, int fontWeight, StyleKind fontFamily, float letterSpacing, float lineHeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    /**
     * A copy of base with the given values; a set bit of keepMask keeps base's value instead
     * (bit 1 size, 2 weight, 5 font, 7 letter spacing, 17 line height). marker is the unused
     * trailing argument of Kotlin's default-argument call.
     */
    public static TextStyle copyWith(TextStyle base, float fontSize, int fontWeight, StyleKind fontFamily,
            float letterSpacing, float lineHeight, Object marker, int keepMask) {
        return new TextStyle(
                (keepMask & (1 << 1)) != 0 ? base.fontSize : fontSize,
                (keepMask & (1 << 2)) != 0 ? base.fontWeight : fontWeight,
                (keepMask & (1 << 5)) != 0 ? base.fontFamily : fontFamily,
                (keepMask & (1 << 7)) != 0 ? base.letterSpacing : letterSpacing,
                (keepMask & (1 << 17)) != 0 ? base.lineHeight : lineHeight);
    }
}
