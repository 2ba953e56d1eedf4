package app.ui;

/**
 * One part of a concatenated format: its own formatter and pattern.
 */
public interface PatternPart<T> {
    Format getFormat();

    Pattern<T> getPattern();
}
