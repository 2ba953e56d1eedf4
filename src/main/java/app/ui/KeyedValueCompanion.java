package app.ui;

/**
 * KeyedValue's companion; it has no members of its own.
 */
public final class KeyedValueCompanion {
}
