package app.ui;

/**
 * A transport priority; the database stores it as its ordinal.
 */
public enum PriorityMapping {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public static PriorityMapping fromInt(int value) {
        PriorityMapping[] values = values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown priority " + value);
        }
        return values[value];
    }
}
