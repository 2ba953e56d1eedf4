package app.ui;

/**
 * The kind of user profile an item belongs to.
 */
public enum UserType {
    PRIMARY,
    WORK,
    PRIVATE_SPACE
}
