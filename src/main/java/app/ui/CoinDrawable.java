/*
 * Draws a coin made of a stroked circle sized to the bounds and an icon centred inside it. The
 * icon is a mutated copy, so tinting it does not change other drawables loaded from the same
 * resource. The tint, alpha and colour filter are each applied to both the rim paint and the icon.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A coin face showing an icon inside a rim; a tint colours both.
 */
public final class CoinDrawable extends Drawable {
    public final Drawable icon;
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CoinDrawable(Context context, int iconRes) {
        this.icon = context.getDrawable(iconRes).mutate();
        rimPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        icon.setTintList(tint);
        // A null tint clears the icon tint and sets the rim colour to 0, which is fully
        // transparent, so no rim is drawn.
        rimPaint.setColor(tint != null ? tint.getDefaultColor() : 0);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float radius = Math.min(b.width(), b.height()) / 2f;
        // Drawing at 0.95 of the radius keeps the stroke inside the bounds. For 100 px bounds the
        // radius is 50 and the stroke is 5, so the circle radius is 47.5 and its outer edge
        // reaches 50.
        rimPaint.setStrokeWidth(radius / 10f);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius * 0.95f, rimPaint);
        // The icon fills the middle two thirds of the coin.
        int inset = Math.round(radius / 3f);
        int cx = b.centerX();
        int cy = b.centerY();
        // With a radius of 48 the inset is 16 and half is 32, so the icon spans 64 px of the 96 px
        // coin.
        int half = Math.round(radius) - inset;
        icon.setBounds(cx - half, cy - half, cx + half, cy + half);
        icon.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        rimPaint.setAlpha(alpha);
        icon.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        rimPaint.setColorFilter(colorFilter);
        icon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners outside the circle are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
