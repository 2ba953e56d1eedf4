/*
 * Draws the face into an offscreen layer so the text can replace disc pixels instead of blending
 * with them. The disc and rim come first, then the text in SRC mode, then the optional outline
 * with normal blending. The text size follows the radius and shrinks to fit.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A round face with a text on it: a disc in the background colour, the text in the foreground
 * colour (a transparent one cuts it out of the disc), a rim in the style's background colour and,
 * when outlined, a text outline in the style's foreground colour.
 */
public final class Component extends Drawable {
    public final String text;
    public final ColorPair colors;
    public final ColorPair styleColors;
    public final boolean bold;
    public final float scale;
    public final boolean outlined;
    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Component(String text, ColorPair colors, ColorPair styleColors, boolean bold, float scale, boolean outlined) {
        this.text = text;
        this.colors = colors;
        this.styleColors = styleColors;
        this.bold = bold;
        this.scale = scale;
        this.outlined = outlined;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(bold);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float radius = Math.min(b.width(), b.height()) / 2f;
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        // Without this layer, SRC would write the text's pixels, transparent ones included,
        // straight into whatever lies below. The layer confines them to the face and is merged
        // back at restoreToCount.
        int layer = canvas.saveLayer(b.left, b.top, b.right, b.bottom, null);
        discPaint.setStyle(Paint.Style.FILL);
        discPaint.setColor(colors.background);
        canvas.drawCircle(cx, cy, radius, discPaint);
        discPaint.setStyle(Paint.Style.STROKE);
        // Like the coin rim: the stroke is a tenth of the radius, drawn at 0.95 of the radius, so
        // it stays inside the bounds.
        discPaint.setStrokeWidth(radius / 10f);
        discPaint.setColor(styleColors.background);
        canvas.drawCircle(cx, cy, radius * 0.95f, discPaint);
        // The text may take 80% of the diameter; longer counts get smaller.
        textPaint.setTextSize(radius * scale);
        float width = textPaint.measureText(text);
        if (width > radius * 1.6f) {
            // Shrinks the size by the ratio of the allowed width to the measured width. With
            // radius 50 and scale 1 the size is 50; text measuring 100 px against the 80 px limit
            // becomes 50*1*50*1.6/100 = 40.
            textPaint.setTextSize(radius * scale * radius * 1.6f / width);
        }
        // Ascent is negative, so this offset centres the glyphs on cy instead of placing the
        // baseline there.
        float y = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(colors.foreground);
        textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        canvas.drawText(text, cx, y, textPaint);
        // Cleared so that the outline and any later use of the paint blend normally.
        textPaint.setXfermode(null);
        if (outlined) {
            textPaint.setStyle(Paint.Style.STROKE);
            // The outline stroke is half as wide as the rim stroke.
            textPaint.setStrokeWidth(radius / 20f);
            textPaint.setColor(styleColors.foreground);
            canvas.drawText(text, cx, y, textPaint);
        }
        canvas.restoreToCount(layer);
    }

    @Override
    public void setAlpha(int alpha) {
        discPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        discPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
