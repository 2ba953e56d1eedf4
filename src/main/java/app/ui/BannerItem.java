package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A banner shown in turn on a cover: its icon resource and its title.
 */
public final class BannerItem {
    public final int iconRes;
    public final CharSequence title;

    public BannerItem(int iconRes, CharSequence title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public Drawable icon(Context context) {
        return context.getDrawable(iconRes);
    }
}
