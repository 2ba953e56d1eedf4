package app.ui;

/**
 * Gives the dark-theme inflater.
 */
public interface DarkInflater {
}
