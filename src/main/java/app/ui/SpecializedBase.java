/*
 * Abstract subtype of AbstractBase that adds no members of its own.
 */
package app.ui;

public abstract class SpecializedBase extends AbstractBase {}
