/*
 * Abstract base type with no members; subclasses share only this supertype.
 */
package app.ui;

public abstract class BaseModel {
}
