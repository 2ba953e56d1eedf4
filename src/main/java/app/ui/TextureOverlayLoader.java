package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import java.util.Random;

/**
 * Paints the watercolour look over a shape already on a canvas: the colour inside the shape,
 * the overlay texture multiplied on it and the transparency texture thinning it out, each
 * texture at a random offset.
 */
public final class TextureOverlayLoader {
    public final Bitmap overlay;
    public final Bitmap transparency;

    public TextureOverlayLoader(Bitmap overlay, Bitmap transparency) {
        this.overlay = overlay;
        this.transparency = transparency;
    }

    public void paint(Canvas canvas, int width, int height, Random random, int rotation, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, width, height, paint);
        paint.setColor(Color.BLACK);
        paint.setShader(place(overlay, random, rotation));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(0, 0, width, height, paint);
        paint.setShader(place(transparency, random, rotation));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawRect(0, 0, width, height, paint);
    }

    // A shader of its own for each draw, as tasks paint at the same time.
    private static BitmapShader place(Bitmap texture, Random random, int rotation) {
        BitmapShader shader = new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation);
        matrix.postTranslate(random.nextInt(texture.getWidth()), random.nextInt(texture.getHeight()));
        shader.setLocalMatrix(matrix);
        return shader;
    }
}
