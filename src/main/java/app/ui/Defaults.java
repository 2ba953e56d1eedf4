/*
 * Holds one shared instance, DEFAULT, of a class with no state.
 */
package app.ui;

public final class Defaults {
    public static final Defaults DEFAULT = new Defaults();

}
