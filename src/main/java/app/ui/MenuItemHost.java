/*
 * An ImageView built from layout attributes that also carries a mutable ActionHost in setting,
 * null until something assigns it.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The overflow button of a menu.
 */
public final class MenuItemHost extends ImageView {
    public ActionHost setting;

    public MenuItemHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
