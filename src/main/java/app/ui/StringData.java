/*
 * An empty class with no fields or methods; only its type carries meaning.
 */
package app.ui;

public final class StringData {
}
