package app.ui;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * Finds an item's app icon in the package manager.
 */
public final class IconResolver {
    public final PackageManager packageManager;

    public IconResolver(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    // Null when the item's package is not installed.
    public static Drawable resolve(IconResolver resolver, BaseIconItem item) {
        try {
            return resolver.packageManager.getApplicationIcon(item.getItemInfo().packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
