package app.ui;

/**
 * What the pro screen shows; proStatusUpdateTask picks the scene by the ordinal.
 */
public enum ProLockMode {
    NONE,
    DETAILS,
    LOCKED,
    UNLOCKED
}
