/*
 * Declares only a type, with no fields, constructors or methods.
 */
package app.ui;

public final class Link {
}
