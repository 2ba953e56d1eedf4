package app.ui;

/**
 * The sizes the preview's page is laid out with.
 */
public final class SettingsScope {
    public final int cellSize;

    public SettingsScope(int cellSize) {
        this.cellSize = cellSize;
    }
}
