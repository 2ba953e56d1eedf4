package app.ui;

/**
 * A wallpaper source shown by name, with the file of its thumbnail.
 */
public class WallpaperEntry {
    public final String name;
    public final String thumbnailPath;

    public WallpaperEntry(String name, String thumbnailPath) {
        this.name = name;
        this.thumbnailPath = thumbnailPath;
    }
}
