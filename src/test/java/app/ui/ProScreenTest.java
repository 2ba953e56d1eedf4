/*
 * Starts the purchase activity under Robolectric and drives its status source to check how the
 * lock mode picks the scene. The activity starts locked, switches once to the unlocked scene on
 * the unlocked status, and rebuilds nothing for a status that keeps the lock. The category
 * purchase filter is also run against an in-memory purchase list.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bitpit.launcher.purchase.ui.PurchaseProActivity;

@RunWith(RobolectricTestRunner.class)
public class ProScreenTest {
    /**
     * Drains the main looper after setup so the first status has settled before any check.
     */
    private static PurchaseProActivity start() {
        PurchaseProActivity activity = Robolectric.buildActivity(PurchaseProActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startsLockedOnTheLockedScene() {
        PurchaseProActivity activity = start();
        // The locked scene's view is attached to content, and the status view stays gone.
        assertEquals(ProLockMode.LOCKED, activity.lockMode);
        assertFalse(((ProFeaturesScene) activity.scene).unlocked);
        assertSame(activity.content, activity.scene.view.getParent());
        assertEquals(View.GONE, activity.statusView.getVisibility());
    }

    @Test
    public void purchaseSwitchesToTheUnlockedSceneOnce() {
        PurchaseProActivity activity = start();
        ProScene locked = activity.scene;
        // Setting the unlocked status and draining the looper swaps the scene and detaches the
        // locked view.
        activity.statusSource.setStatus(UnlockedProStatus.INSTANCE);
        shadowOf(getMainLooper()).idle();
        assertEquals(ProLockMode.UNLOCKED, activity.lockMode);
        assertTrue(((ProFeaturesScene) activity.scene).unlocked);
        assertNull(locked.view.getParent());
        ProScene unlocked = activity.scene;
        Job job = activity.statusJob;

        // A repeated unlocked status keeps the same scene and the same status job, and content
        // still has 2 children.
        activity.statusSource.setStatus(UnlockedProStatus.INSTANCE);
        shadowOf(getMainLooper()).idle();
        assertSame(unlocked, activity.scene);
        assertSame(job, activity.statusJob);
        assertEquals(2, activity.content.getChildCount());
    }

    @Test
    public void statusChangeThatKeepsTheLockListsTheOffersOnce() {
        PurchaseProActivity activity = start();
        ProScene locked = activity.scene;
        // Three offers are listed; two lock-keeping statuses in a row must list them only once, so
        // the locked view ends with 4 children, not another set of 3.
        for (String title : Arrays.asList("A", "B", "C")) {
            activity.statusSource.purchases.add(new AvailablePurchase(title, "category", false));
        }
        activity.statusSource.setStatus(new Object());
        shadowOf(getMainLooper()).idle();
        activity.statusSource.setStatus(new Object());
        shadowOf(getMainLooper()).idle();
        assertSame(locked, activity.scene);
        assertEquals(4, locked.view.getChildCount());
    }

    @Test
    public void categoryPurchasesKeepVisibleCategoriesOnly() throws Exception {
        BillingStandIn store = new BillingStandIn();
        AvailablePurchase visible = new AvailablePurchase("A", "category", false);
        AvailablePurchase hidden = new AvailablePurchase("B", "category", true);
        AvailablePurchase feature = new AvailablePurchase("C", "feature", false);
        AvailablePurchase unknown = new AvailablePurchase("D", "bundle", false);
        AvailablePurchase upper = new AvailablePurchase("E", "CATEGORY", false);
        store.purchases.addAll(Arrays.asList(visible, hidden, feature, unknown, upper));
        // The filter keeps purchases of kind category, compared without case, in their original
        // order, and drops hidden ones, features and unknown kinds.
        List<AvailablePurchase> kept = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                PurchaseFlowSuspendLambdaKt.categoryPurchasesTask(new ProductScope(store)));
        assertEquals(Arrays.asList(visible, upper), kept);
    }
}
