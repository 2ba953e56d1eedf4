/*
 * An empty abstract base class with no members for subclasses to extend.
 */
package app.ui;

public abstract class AbstractBase {
}
