/*
 * Exposes the SizeSource that gives a parent's width and height.
 */
package app.ui;

public interface SizedParent {
    SizeSource getSize();
}
