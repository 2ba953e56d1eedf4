/*
 * Checks that loading a texture drawable never has more than two tasks drawing at once and that
 * its output keeps the shape's opaque pixels opaque. Three threads each block on loadDrawable with
 * a SlowRandom. Each SlowRandom call sleeps while counting how many randoms are in use, and the
 * largest count seen must be two. Native graphics mode is on so the bitmaps hold real pixels to
 * inspect.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import bitpit.launcher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextureLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Number of SlowRandom calls in progress at this moment, shared by all three loader threads.
     */
    private final AtomicInteger drawing = new AtomicInteger();
    /**
     * Largest value that drawing has reached; accumulateAndGet with max can only raise it, even
     * when threads race.
     */
    private final AtomicInteger mostDrawing = new AtomicInteger();

    // Tasks draw with their random, so a slow random shows how many tasks draw at once.
    private final class SlowRandom extends Random {
        @Override
        protected int next(int bits) {
            // The count goes up before the sleep and down after it, so each call stays open long
            // enough for overlapping tasks to show. With three threads and a limit of two, the
            // peak should reach 2 but not 3.
            mostDrawing.accumulateAndGet(drawing.incrementAndGet(), Math::max);
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            drawing.decrementAndGet();
            return super.next(bits);
        }
    }

    @Test
    public void loadDrawableRunsAtMostTwoTasksAtOnce() throws Exception {
        TextureDrawableLoader loader = new TextureDrawableLoader(context, new LoaderConfig(
                new StrokeContextSource(R.style.Theme_Launcher), new FetchDispatcher(Dispatchers.getDefault())));
        List<LoadedDrawable> results = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Final copy of i for the lambda, passed as the index argument of loadDrawable.
            int index = i;
            Thread thread = new Thread(() -> {
                try {
                    // runBlocking turns the suspend call into a blocking one on this thread; the
                    // colour function returns the same opaque colour for every input.
                    LoadedDrawable loaded = BuildersKt.<LoadedDrawable>runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, cont) -> loader.loadDrawable(R.drawable.ic_unthemed_launch, p -> 0xFF3366CC, index,
                                    new SlowRandom(), cont));
                    // A lock is needed because all three threads append to one ArrayList.
                    synchronized (results) {
                        results.add(loaded);
                    }
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            });
            threads.add(thread);
            thread.start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(3, results.size());
        // A peak of exactly 2 shows that tasks do overlap and that a third never joins them.
        assertEquals(2, mostDrawing.get());
        Bitmap shape = ((BitmapDrawable) context.getDrawable(R.drawable.ic_unthemed_launch)).getBitmap();
        for (LoadedDrawable loaded : results) {
            // No load reports a cache hit, even though all three ask for the same drawable.
            assertFalse(loaded.cached);
            // Both textures keep every opaque pixel of the shape opaque, and the centre coloured.
            Bitmap bitmap = ((BitmapDrawable) loaded.drawable).getBitmap();
            for (int y = 0; y < shape.getHeight(); y++) {
                for (int x = 0; x < shape.getWidth(); x++) {
                    if (Color.alpha(shape.getPixel(x, y)) == 0xFF) {
                        assertEquals(0xFF, Color.alpha(bitmap.getPixel(x, y)));
                    }
                }
            }
            int centre = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            // The centre's red and blue channels differ by more than 64, so the centre carries the
            // passed colour's tint rather than a grey.
            assertTrue(Math.abs(Color.red(centre) - Color.blue(centre)) > 64);
        }
    }
}
