/*
 * Draws a drawable in place of text. getSize derives the drawable's bounds from the paint's text
 * size and stores them on the drawable, and draw relies on those bounds to centre it vertically on
 * the line, so getSize must run first.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws a drawable in place of text, scale times the text size high and centred on the line,
 * tinted with the text colour when asked.
 */
public final class IconSpan extends ReplacementSpan {
    public final Drawable drawable;
    public final float scale;
    public final boolean tintWithText;

    public IconSpan(Drawable drawable, float scale, boolean tintWithText) {
        this.drawable = drawable;
        this.scale = scale;
        this.tintWithText = tintWithText;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int height = Math.round(paint.getTextSize() * scale);
        int iw = drawable.getIntrinsicWidth();
        int ih = drawable.getIntrinsicHeight();
        // The width keeps the intrinsic aspect ratio: text size 40 with scale 1.5 gives height 60,
        // and a 24x16 drawable then gets width round(60*24/16)=90. A drawable with no intrinsic
        // size is drawn square.
        int width = iw > 0 && ih > 0 ? Math.round(height * (float) iw / ih) : height;
        drawable.setBounds(0, 0, width, height);
        if (fm != null) {
            // Fills fm with the paint's own metrics, so the span leaves the line height as it is
            // even when the icon is taller than the text.
            paint.getFontMetricsInt(fm);
        }
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        if (tintWithText) {
            drawable.setTint(paint.getColor());
        }
        canvas.save();
        // Centres the icon between top and bottom: with top 0, bottom 80 and height 60, it is
        // shifted down by 10.
        canvas.translate(x, (top + bottom - drawable.getBounds().height()) / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
