// Stands in for com.google.android.material.card.MaterialCardView (Material isn't served here): a frame with a ripple on touch.
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {
    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // A plain face for the background tint to colour.
        setBackground(new ColorDrawable(Color.WHITE));
    }

    // The ripple is drawn over the children, so it shows on the thumbnail too.
    public void setRippleColor(ColorStateList color) {
        setForeground(new RippleDrawable(color, null, new ColorDrawable(Color.WHITE)));
    }
}
