package app.ui;

public abstract class Styles {

    // Maps the ordinal of the third kind to branch 1; all other ordinals map to 0.
    public static final int[] styles;

    static {
        // Sized by the kind count so every ordinal is a valid index.
        int[] mapping = new int[StyleKind.values(3).length];
        try {
            mapping[StyleKind.MONOSPACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        styles = mapping;
    }

}
