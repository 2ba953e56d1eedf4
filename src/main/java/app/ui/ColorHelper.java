/*
 * Integer ARGB colour arithmetic: one method replaces a colour's alpha, the other lays one colour
 * over another.
 */
package app.ui;

import android.graphics.Color;

public final class ColorHelper {
    public static int setAlphaComponent(int color, int alpha) {
        // Expects an alpha from 0 to 255, because the shift does not mask the alpha first.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    /**
     * Lays the foreground over the background as it would be drawn ("source over").
     */
    public static int compositeColors(int foreground, int background) {
        int fgAlpha = Color.alpha(foreground);
        int bgAlpha = Color.alpha(background);
        // 255 minus the product of both transparencies. For example, a foreground alpha of 128
        // over a background alpha of 255 gives 255 - 127*0/255 = 255.
        int alpha = 0xFF - (0xFF - fgAlpha) * (0xFF - bgAlpha) / 0xFF;
        // When both colours are fully transparent, returning here avoids a division by zero in
        // composite.
        if (alpha == 0) {
            return 0;
        }
        return Color.argb(alpha,
                composite(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha),
                composite(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha),
                composite(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha));
    }

    private static int composite(int fg, int fgAlpha, int bg, int bgAlpha, int alpha) {
        // Each channel is weighted by its coverage, then divided by the result alpha so the result
        // is not premultiplied.
        return (0xFF * fg * fgAlpha + bg * bgAlpha * (0xFF - fgAlpha)) / (alpha * 0xFF);
    }
}
