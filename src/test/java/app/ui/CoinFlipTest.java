/*
 * Runs CoinFlipAnimation on the main looper twice with shared preferences. Each flip must store
 * the next flip count, show a face with that count and a CoinDrawable face, and keep running until
 * its job is cancelled. The choreographer is paused, so frames arrive only as the test advances
 * the clock in 16 ms steps.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import bitpit.launcher.text.TextCoinStyle;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class CoinFlipTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // Keeps every face the coin shows.
    private static final class CoinView extends ImageView {
        /**
         * Every drawable set on the view, in order, so the test can check that both faces
         * appeared.
         */
        final List<Drawable> faces = new ArrayList<>();

        CoinView(Context context) {
            super(context);
        }

        @Override
        public void setImageDrawable(Drawable drawable) {
            faces.add(drawable);
            super.setImageDrawable(drawable);
        }
    }

    /**
     * Returns the text of the first Component face shown, or null if none was; that text is the
     * count the flip drew.
     */
    private String countShown(CoinView view) {
        for (Drawable face : view.faces) {
            if (face instanceof Component) {
                return ((Component) face).text;
            }
        }
        return null;
    }

    @Test
    public void eachFlipSavesTheNextCountAndShowsBothFacesUntilCancelled() {
        SharedPreferences prefs = context.getSharedPreferences("coin", Context.MODE_PRIVATE);
        TextCoinStyle style = new TextCoinStyle(new ThemeConfig(false, new CachedValue<>(() -> new ColorPair(0xFF000000, 0xFFFFFFFF))));
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // Frames come only as the clock moves, so the endless animation can't keep idle() busy.
        ShadowChoreographer.setPaused(true);
        // Each pass uses a new view but the same preferences, so the stored count goes from 1 to
        // 2.
        for (int flip = 1; flip <= 2; flip++) {
            CoinView view = new CoinView(context);
            CoinFlipAnimation animation = new CoinFlipAnimation(prefs, 0xFF336699, style, view);
            Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, cont) -> animation.flip(cont));
            // idle() runs the launched coroutine up to its first wait, by which point the count
            // has been saved.
            shadowOf(getMainLooper()).idle();
            assertEquals(flip, prefs.getInt("bitpit.launcher.key.COIN_FLIP_COUNT", 0));
            // Four quarter turns take at most 480 ms; after them both faces have been shown.
            for (int frame = 0; frame < 40; frame++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            // The animation has no end, so after 40 frames of 16 ms, 640 ms in all, the job is
            // still active.
            assertTrue(job.isActive());
            assertEquals(String.valueOf(flip), countShown(view));
            assertTrue(view.faces.stream().anyMatch(face -> face instanceof CoinDrawable));
            // Cancelling and then idling once more lets the coroutine finish cancelling before the
            // check.
            job.cancel(null);
            shadowOf(getMainLooper()).idle();
            assertTrue(job.isCancelled());
        }
    }
}
