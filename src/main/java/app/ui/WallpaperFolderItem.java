/*
 * A WallpaperEntry that can also be used as a ListItem.
 */
package app.ui;

public final class WallpaperFolderItem extends WallpaperEntry implements ListItem {
    public WallpaperFolderItem(String name, String thumbnailPath) {
        super(name, thumbnailPath);
    }
}
