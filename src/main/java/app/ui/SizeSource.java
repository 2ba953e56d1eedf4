/*
 * Supplies a width and a height as float values.
 */
package app.ui;

public interface SizeSource {
    float getHeight();

    float getWidth();
}
