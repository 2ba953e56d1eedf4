package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ScaledImageRenderer {
    public static IconCache createIconCache() {
        return new IconCache();
    }

    /**
     * Loads the source's bitmap in scope on the dispatcher's context, scales it to width x height
     * times scale (at least 1 x 1), puts it through the colour filter if there is one, shows it
     * on the target and tells the callback.
     */
    public static Job render(ImageSource source, ImageTarget target, ImageDispatcher dispatcher, ImageCallback callback,
            float scale, ColorFilterHolder options, CoroutineScope scope, int width, int height) {
        return BuildersKt.launch(scope, dispatcher.context(), CoroutineStart.DEFAULT, (s, continuation) -> {
            Bitmap scaled = Bitmap.createScaledBitmap(source.load(),
                    Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
            if (options != null && options.colorFilter != null) {
                Bitmap filtered = Bitmap.createBitmap(scaled.getWidth(), scaled.getHeight(), Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                paint.setColorFilter(options.colorFilter);
                new Canvas(filtered).drawBitmap(scaled, 0, 0, paint);
                scaled = filtered;
            }
            target.show(scaled);
            callback.onRendered(scaled);
            return Unit.INSTANCE;
        });
    }
}
