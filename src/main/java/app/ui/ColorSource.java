/*
 * Colour provider that resolves colours for a request and decides whether they apply.
 */
package app.ui;

public interface ColorSource extends ColorProvider {
    Object resolveColors(ThemeRequest config, ColorScheme colorScheme, ColorContext context);

    Boolean shouldApply(ValueSource sources);
}
