/*
 * Produces a square ARGB bitmap of iconSize pixels. It clips to the shape's path if asked, fills
 * the bitmap white if asked, and draws the drawable stretched to the square. If a user is given,
 * it then asks the package manager for a user-badged version.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

/**
 * Draws icons as bitmaps of one size: in a shape, on a white backdrop if asked, and badged for
 * the user they belong to.
 */
public final class IconRenderer implements BitmapIconLoader {
    public final Context context;
    public final int iconSize;

    public IconRenderer(Context context, int iconSize) {
        this.context = context;
        this.iconSize = iconSize;
    }

    public Bitmap render(Drawable drawable, UserHandle user, boolean clipToShape, SourceCollection shape, boolean withBackdrop) {
        Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (clipToShape) {
            // The clip has to come before any drawing, so that both the white backdrop and the
            // drawable are cut to the shape.
            canvas.clipPath(shape.getPath(iconSize));
        }
        if (withBackdrop) {
            canvas.drawColor(Color.WHITE);
        }
        // The caller's drawable keeps these bounds after the call.
        drawable.setBounds(0, 0, iconSize, iconSize);
        drawable.draw(canvas);
        if (user == null) {
            return bitmap;
        }
        Drawable badged = context.getPackageManager().getUserBadgedIcon(new BitmapDrawable(context.getResources(), bitmap), user);
        // When no badge applies, the returned drawable can wrap the very same bitmap; that bitmap
        // is returned as it is, and no second bitmap is made.
        if (badged instanceof BitmapDrawable && ((BitmapDrawable) badged).getBitmap() == bitmap) {
            return bitmap;
        }
        // Otherwise the badged drawable is drawn at full iconSize on a new canvas with no shape
        // clip.
        Bitmap result = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        badged.setBounds(0, 0, iconSize, iconSize);
        badged.draw(new Canvas(result));
        return result;
    }
}
