/*
 * Drives the home activity under Robolectric and checks the preview it builds: a page holder of
 * numbered cells, followed by one label per app. refreshPreviewList either rebinds or rebuilds
 * that page as the theme state's page count changes. Label visibility is checked against the
 * hide-labels preference and night mode. Two onboarding lambda cases are also run directly: one
 * fades out and removes a tagged fragment, the other records first-boot timing and writes
 * preferences. Each start() builds a fresh activity, so preferences committed before a start are
 * what that activity reads.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import bitpit.launcher.R;
import bitpit.launcher.ui.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Creates, starts and resumes the activity, then drains the main looper so that work posted
     * during setup has run before any assertion.
     */
    private static HomeActivity start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Opens the default preferences file, named after the package with the _preferences suffix, in
     * private mode (0); the preference tests write through this file so the next activity sees the
     * change.
     */
    private static SharedPreferences prefs(HomeActivity activity) {
        return activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);
    }

    /**
     * Asserts the list is non-empty and that every label has the same visibility as the first, so
     * a mix of shown and hidden labels fails the test instead of giving an answer.
     */
    private static boolean labelsShown(HomeScreenPreview preview) {
        assertFalse(preview.previewAdapter.items.isEmpty());
        boolean shown = preview.previewAdapter.items.get(0).labelView.getVisibility() == View.VISIBLE;
        for (LabelItem item : preview.previewAdapter.items) {
            assertEquals(shown, item.labelView.getVisibility() == View.VISIBLE);
        }
        return shown;
    }

    @Test
    public void homeActivityShowsThePageAndTheAppLabels() {
        HomeActivity activity = start();
        HomeScreenPreview preview = activity.preview;
        // The preview's scrollbar is the view found under scroll_view, and the page view sits at
        // index 0 of the list, with the labels after it.
        assertSame(preview.scrollbar, activity.findViewById(R.id.scroll_view));
        assertSame(preview.pageHolder.view, preview.previewList.getChildAt(0));
        // The default state gives a single cell, numbered from 1 and painted with the
        // preview_home_cell color.
        assertEquals(1, preview.pageHolder.cells.length);
        assertEquals("1", preview.pageHolder.cells[0].getText().toString());
        assertEquals(activity.getColor(R.color.preview_home_cell), ((ColorDrawable) preview.pageHolder.cells[0].getBackground()).getColor());
        // The loader put the launcher's own app in the list, styled on one line and shown.
        LabelItem item = preview.previewAdapter.items.get(0);
        assertEquals("Launcher", item.labelView.getText().toString());
        // The first label is the list's second child, right after the page.
        assertSame(item.labelView, preview.previewList.getChildAt(1));
        assertEquals(1, item.labelView.getMaxLines());
        assertEquals(activity.getColor(R.color.preview_label), item.labelView.getCurrentTextColor());
        assertTrue(labelsShown(preview));
        assertNotNull(activity.getSupportFragmentManager());
        // The registry's references are walked under its lock, and the started activity must be
        // among the weakly referenced entries.
        synchronized (ActivityRegistry.LOCK) {
            boolean found = false;
            for (Iterator<?> refs = ActivityRegistry.activityRefs(); refs.hasNext(); ) {
                found |= ((WeakReference<?>) refs.next()).get() == activity;
            }
            assertTrue(found);
        }
    }

    @Test
    public void refreshRebindsTheSamePageAndReplacesItWhenTheCountChanges() {
        HomeScreenPreview preview = start().preview;
        // The child count is kept to show that each refresh swaps the page in place instead of
        // adding a second one.
        int children = preview.previewList.getChildCount();
        PageHolder first = preview.pageHolder;
        // With the count unchanged, refreshing rebinds the existing holder: the same object and
        // the same children.
        preview.refreshPreviewList();
        assertSame(first, preview.pageHolder);
        assertEquals(children, preview.previewList.getChildCount());

        // A state of 3 pages makes the count differ, so the old holder's view is detached and a
        // new one with cells 1 to 3 takes index 0.
        preview.themeState.setState(new PreviewState(3));
        preview.refreshPreviewList();
        assertNotSame(first, preview.pageHolder);
        assertNull(first.view.getParent());
        assertSame(preview.pageHolder.view, preview.previewList.getChildAt(0));
        assertEquals(3, preview.pageHolder.cells.length);
        assertEquals("3", preview.pageHolder.cells[2].getText().toString());
        assertEquals(children, preview.previewList.getChildCount());

        // No page for no pages: the refresh fails and the next one tries again.
        preview.themeState.setState(new PreviewState(0));
        // With 0 pages the failure is logged under BillingLog.TAG instead of reaching the caller,
        // so the test goes on.
        preview.refreshPreviewList();
        assertTrue(ShadowLog.getLogsForTag(BillingLog.TAG).stream()
                .anyMatch(log -> "Required value was null.".equals(log.msg)));
        // Back to the count before the failure: the page is built again.
        preview.themeState.setState(new PreviewState(3));
        // After recovery the holder is a full page of 3 cells at index 0, and the child count is
        // unchanged.
        preview.refreshPreviewList();
        assertEquals(3, preview.pageHolder.cells.length);
        assertSame(preview.pageHolder.view, preview.previewList.getChildAt(0));
        assertEquals(children, preview.previewList.getChildCount());
    }

    @Test
    public void theHideLabelsPreferenceHidesTheLabels() {
        // The first start only supplies the preferences; each later start reads the committed
        // value, and commit rather than apply makes the write land before that start.
        SharedPreferences prefs = prefs(start());
        prefs.edit().putBoolean("bitpit.launcher.key.HIDE_DESKTOP_LABELS", true).commit();
        assertFalse(labelsShown(start().preview));
        prefs.edit().putBoolean("bitpit.launcher.key.HIDE_DESKTOP_LABELS", false).commit();
        assertTrue(labelsShown(start().preview));
    }

    @Test
    @Config(qualifiers = "night")
    public void labelsHideWhileTheHostIsInDarkMode() {
        // Under the night qualifier the labels are hidden even though the hide preference was
        // never set.
        assertFalse(labelsShown(start().preview));
    }

    @Test
    public void fadeOutRemovesOnlyAFragmentOfItsTypeUnderItsTag() {
        HomeActivity activity = start();
        FragmentManager manager = activity.getSupportFragmentManager();
        GetUsedToItFragment fragment = new GetUsedToItFragment();
        // Adds the fragment under the onboarding tag that lambda case 4 looks up.
        manager.enqueue(new FragmentTransaction(manager).add(fragment, "onboarding_get_used_to_it"), true);
        GetUsedToItState state = new GetUsedToItState();
        state.value = new Object();

        // Case 4 clears the state's value and starts an animation on the fragment's view; removal
        // waits for it, so the looper is advanced 500 ms before checking that the fragment and its
        // view are gone.
        new OnboardingFlowLambda(state, null, 4).invoke(null);
        assertNull(state.value);
        assertNotNull(fragment.view.getAnimation());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(manager.findFragmentByTag("onboarding_get_used_to_it"));
        assertNull(fragment.view.getParent());

        // A fragment of another type under the same tag is left alone: no animation starts and it
        // stays registered.
        PaywallFragment other = new PaywallFragment();
        manager.enqueue(new FragmentTransaction(manager).add(other, "onboarding_get_used_to_it"), true);
        new OnboardingFlowLambda(new GetUsedToItState(), null, 4).invoke(null);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(other.view.getAnimation());
        assertSame(other, manager.findFragmentByTag("onboarding_get_used_to_it"));
    }

    @Test
    public void firstBootWritesThePreferencesOnlyWhileTheFlagIsUnchecked() {
        // Runs the first-boot case twice, with the favorites flag unchecked and then checked;
        // prefs are cleared each time so an earlier run's writes cannot leak in.
        for (boolean checked : new boolean[] {false, true}) {
            SharedPreferences prefs = prefs(start());
            prefs.edit().clear().commit();
            FavoritesFlag flags = new FavoritesFlag();
            flags.checked = checked;
            flags.pending = true;
            TimingHolder timing = new TimingHolder();
            int[] runs = {0};
            LauncherView host = new LauncherView();
            PrefsState state = new PrefsState(flags, prefs, timing,
                    new Scheduler(new SchedulerDispatcher(() -> runs[0]++)), host);

            // The first call of case 7 records the start time from SystemClock.elapsedRealtime;
            // the second call, one second later, must keep that time and not overwrite it.
            new OnboardingFlowLambda(state, null, 7).invoke(null);
            long startTime = timing.startTime;
            assertEquals(SystemClock.elapsedRealtime(), startTime);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            new OnboardingFlowLambda(state, null, 7).invoke(null);
            shadowOf(getMainLooper()).idle();

            // Only the unchecked run writes changelog version code 1626 and boot state 1; in the
            // checked run both read back as the -1 default.
            assertEquals(checked ? -1 : 1626, prefs.getInt("bitpit.launcher.key.CHANGELOG_VERSION_CODE", -1));
            assertEquals(checked ? -1 : 1, prefs.getInt("bitpit.launcher.key.BOOT_STATE", -1));
            // In both runs the pending flag is cleared, the dispatcher runs exactly once across
            // both calls and the host ends enabled.
            assertFalse(flags.pending);
            assertEquals(startTime, (long) timing.startTime);
            assertEquals(1, runs[0]);
            assertTrue(host.enabled);
        }
    }
}
