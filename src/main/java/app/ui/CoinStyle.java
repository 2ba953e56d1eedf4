package app.ui;

/**
 * A text style source: the coin's text style or the launcher's label holder.
 */
public interface CoinStyle {
}
