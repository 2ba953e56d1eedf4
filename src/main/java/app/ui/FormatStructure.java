package app.ui;

/**
 * A format described by its parts: gives its formatter and its parsing pattern.
 */
public interface FormatStructure {
    Format getFormat();

    Pattern<Object> getPattern();
}
