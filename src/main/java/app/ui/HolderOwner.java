package app.ui;

/**
 * The adapter that made a holder.
 */
public interface HolderOwner {
}
