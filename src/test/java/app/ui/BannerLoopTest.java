/*
 * Exercises BannerLoopCoroutine under Robolectric. Two tests drive loadAnimation through a source
 * that fails a set number of times, and one drives cycleBanner on the main looper. The load helper
 * runs the suspend call to completion with runBlocking and reads back what it left in a
 * ResultHolder. The cycling test moves the main looper clock in fixed steps and checks view
 * visibility and text at each boundary, then cancels the job and shows the views stay as they
 * were.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BannerLoopTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // Fails its first loads, then gives "anim".
    private static final class FlakySource implements AnimationSource {
        final int failures;
        /**
         * Counts every load call, failing ones included, so tests can see how many attempts the
         * retry policy allowed.
         */
        int calls;

        FlakySource(int failures) {
            this.failures = failures;
        }

        @Override
        public Object load(Context context, String imagesFolder, String fontsFolder, String fontExtension, String cacheKey)
                throws IOException {
            calls++;
            // Calls 1 to failures throw an IOException naming their call number; with failures 2
            // the messages are "load 1" and "load 2", and call 3 returns "anim".
            if (calls <= failures) {
                throw new IOException("load " + calls);
            }
            return "anim";
        }
    }

    /**
     * The lambda passes runBlocking's continuation straight through as loadAnimation's last
     * argument, so the call finishes on this thread before holder.value is read, whatever
     * loadAnimation stored there.
     */
    private AnimationResult load(RetryPolicy policy, FlakySource source) throws InterruptedException {
        ResultHolder<AnimationResult> holder = new ResultHolder<>(new AnimationResult());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new BannerLoopCoroutine().loadAnimation(policy, context, source, holder, c));
        return holder.value;
    }

    @Test
    public void loadAnimationRetriesUntilItLoads() throws Exception {
        FlakySource source = new FlakySource(2);
        // Two failures against RetryPolicy(3): the third attempt succeeds, so the number counts
        // total attempts, and both the animation value and the completion deferred carry "anim".
        AnimationResult result = load(new RetryPolicy(3), source);
        assertEquals(3, source.calls);
        assertEquals("anim", result.animation.getValue());
        assertEquals("anim", result.completion.deferred.getCompleted());
        assertNull(result.error.getValue());
    }

    @Test
    public void loadAnimationRecordsTheLastFailureWhenThePolicyDeclines() throws Exception {
        FlakySource source = new FlakySource(5);
        // Five failures against RetryPolicy(2): loading stops after call 2, and that call's
        // exception, not the first one, is what error and the failed completion deferred hold.
        AnimationResult result = load(new RetryPolicy(2), source);
        assertEquals(2, source.calls);
        assertEquals("load 2", result.error.getValue().getMessage());
        assertEquals("load 2", result.completion.deferred.getCompletionExceptionOrNull().getMessage());
        assertNull(result.animation.getValue());
    }

    @Test
    public void cycleBannerShowsEachBannerInTurnUntilCancelled() {
        ContextThemeWrapper themed = new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault);
        FrameLayout cover = new FrameLayout(themed);
        ImageView image = new ImageView(themed);
        TextView text = new TextView(themed);
        cover.addView(image);
        cover.addView(text);
        // Both views start INVISIBLE so the first check can tell whether the loop has shown
        // anything yet.
        image.setVisibility(View.INVISIBLE);
        text.setVisibility(View.INVISIBLE);
        ArrayList<BannerItem> banners = new ArrayList<>(List.of(
                new BannerItem(android.R.drawable.ic_menu_add, "First"),
                new BannerItem(android.R.drawable.ic_menu_delete, "Second")));
        // Launched on Dispatchers.Main, so every delay inside cycleBanner is queued on the main
        // looper and only runs as the test advances its clock.
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (s, c) -> new BannerLoopCoroutine().cycleBanner(cover, banners, image, text, themed, c));
        ShadowLooper looper = shadowOf(Looper.getMainLooper());

        // Timeline the checks trace: nothing at 799 ms, First visible at 800 ms, both views hidden
        // by 2400 ms, Second visible at 3200 ms and First again at 5600 ms, so each banner takes a
        // 2400 ms slot.
        looper.idleFor(Duration.ofMillis(799));
        assertEquals(View.INVISIBLE, text.getVisibility());
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals("First", text.getText().toString());
        looper.idleFor(Duration.ofMillis(1600));
        assertEquals(View.INVISIBLE, image.getVisibility());
        assertEquals(View.INVISIBLE, text.getVisibility());
        looper.idleFor(Duration.ofMillis(800));
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("Second", text.getText().toString());
        looper.idleFor(Duration.ofMillis(2400));
        assertEquals("First", text.getText().toString());

        // After cancel, 5 s more of clock changes nothing: the last banner stays on screen and
        // visible instead of being hidden or reset.
        job.cancel(null);
        looper.idleFor(Duration.ofMillis(5000));
        assertEquals("First", text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());
    }
}
