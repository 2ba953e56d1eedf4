package app.ui;

/**
 * A pro scene's colours: background, title and text.
 */
public final class SceneConfig {
    public final int primary;
    public final int secondary;
    public final int tertiary;

    public SceneConfig(int primary, int secondary, int tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
