/*
 * Draws another drawable as a tinted glyph on a filled backdrop. The constructor tints the
 * drawable with the foreground colour and sets the paint to the background colour. Each draw fills
 * the outline path, or an oval over the bounds when there is no outline, then draws the glyph
 * inset to the scale fraction of each side. Alpha reaches both the backdrop paint and the glyph,
 * while a colour filter only reaches the glyph.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn in the pair's foreground colour, scaled down inside a shape filled with the
 * pair's background colour.
 */
public final class TintedIcon extends Drawable {
    public final Drawable drawable;
    public final ColorPair colors;
    public final float scale;
    public final Path outline;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Bit 8 of defaults takes the default outline: a circle over the bounds.
    public TintedIcon(Drawable drawable, ColorPair colors, float scale, Path outline, int defaults) {
        // mutate gives the drawable its own state, so the tint set below does not spread to other
        // drawables loaded from the same resource.
        this.drawable = drawable.mutate();
        this.colors = colors;
        this.scale = scale;
        this.outline = (defaults & 8) != 0 ? null : outline;
        this.drawable.setTint(colors.foreground);
        paint.setColor(colors.background);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        if (outline == null) {
            canvas.drawOval(new RectF(b), paint);
        } else {
            // The outline path is drawn in its own coordinates and is not fitted to the bounds.
            canvas.drawPath(outline, paint);
        }
        // Each side's inset is half the unused fraction. For 100 px bounds and a scale of 0.6,
        // insetX = round(100 × 0.4 / 2) = 20, which leaves a centred 60 px glyph.
        int insetX = Math.round(b.width() * (1 - scale) / 2);
        int insetY = Math.round(b.height() * (1 - scale) / 2);
        drawable.setBounds(b.left + insetX, b.top + insetY, b.right - insetX, b.bottom - insetY);
        drawable.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the oval or outline may not cover the whole bounds, and
        // alpha can be lowered.
        return PixelFormat.TRANSLUCENT;
    }
}
