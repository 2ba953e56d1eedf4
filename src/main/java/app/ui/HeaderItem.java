/*
 * A marker ItemTypeChecker with no state or members of its own.
 */
package app.ui;

public final class HeaderItem implements ItemTypeChecker {
}
