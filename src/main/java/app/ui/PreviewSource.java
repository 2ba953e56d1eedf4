package app.ui;

/**
 * Where the preview's page takes its background colour from.
 */
public final class PreviewSource {
    public final int color;

    public PreviewSource(int color) {
        this.color = color;
    }
}
