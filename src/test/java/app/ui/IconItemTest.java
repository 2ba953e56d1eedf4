/*
 * Checks two behaviours of the icon items. The first is checkPersistable's rules on an item key's
 * type and subId. The second is getIcon's fetch-once caching: the icon is kept on the item for a
 * non-app kind, and in the shared icon store by key for an app item. Icons are fetched through a
 * blocking coroutine bridge so that the suspend call can be awaited from plain Java.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import bitpit.launcher.savesystem.Database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconItemTest {
    /**
     * One dependencies object, and so one icon cache and store, is shared by every item this
     * instance builds, which lets separate app items share a cached icon.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ItemDependencies deps = new ItemDependencies(context, new IconCache(), new Database(context));
    private final ItemInfo info = new ItemInfo(new ComponentName("com.example.app", "com.example.app.Main"), null);

    /**
     * Builds an app item for the fixed component with the given key; two calls with the same key
     * give equal items.
     */
    private AppItem app(int type, int subId) {
        return new AppItem(info, new ItemKey(type, subId), "App", new AppInfo(), new BadgeInfo(), null, deps);
    }

    // A kind that is not an app: not persistable, icons kept on the item; counts its fetches.
    private final class CountingItem extends BaseIconItem {
        /**
         * Counts fetchDrawable calls to prove that the icon is fetched only once.
         */
        int fetches;

        CountingItem() {
            super(info, new ItemKey(1, 1), "Other", new AppInfo(), new BadgeInfo(), 3, deps);
        }

        @Override
        public Object fetchDrawable(Context context, boolean forUser, Continuation<? super Drawable> continuation) {
            // Returns null as the fetch result, so getIcon falls back to a transparent drawable.
            fetches++;
            return null;
        }

        @Override
        public void loadIntoView(ItemContainer container, View iconView, DrawableKey drawableKey, Bundle options) {
        }
    }

    private static Drawable getIcon(BaseIconItem item, Context context) throws InterruptedException {
        // runBlocking drives the suspend getIcon on the calling thread; the lambda passes its
        // continuation through as the call's last argument.
        return BuildersKt.<Drawable>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> item.getIcon(context, cont));
    }

    /**
     * Fails unless the check throws exactly the given exception class, not a subclass, with
     * exactly the given message.
     */
    private static void assertRefused(Runnable check, Class<? extends RuntimeException> type, String message) {
        try {
            check.run();
            fail("accepted: " + message);
        } catch (RuntimeException e) {
            assertEquals(type, e.getClass());
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void checkPersistableRefusesOutOfRangeKeysAndOtherKinds() {
        // subId must be from 1 to 2^24 - 1 and type at most 255: subId 0 and 16777216 (1 << 24)
        // are refused, as is type 256, while type 255 with subId 16777215 passes.
        assertRefused(() -> app(1, 0).checkPersistable(), IllegalArgumentException.class,
                "SubId of ItemKey(type=1, subId=0) is 0");
        assertRefused(() -> app(1, 1 << 24).checkPersistable(), IllegalArgumentException.class,
                "SubId of ItemKey(type=1, subId=16777216) exceeds bit range");
        assertRefused(() -> app(256, 7).checkPersistable(), IllegalArgumentException.class,
                "Type of ItemKey(type=256, subId=7) type exceeds bit range");
        // A non-app kind is refused with IllegalStateException instead, because its isPersistable
        // is false; the message masks the label.
        assertRefused(() -> new CountingItem().checkPersistable(), IllegalStateException.class,
                "Ii(l=***, i=ItemKey(type=1, subId=1)) is not persistable because isPersistable is false.");
        app(255, (1 << 24) - 1).checkPersistable();
    }

    @Test
    public void getIconFetchesOnceAndKeepsTheTransparentFallbackOnTheItem() throws Exception {
        CountingItem item = new CountingItem();
        // The first call fetches, gets null and yields a transparent ColorDrawable; the second
        // returns that same object without fetching again, and it is the one kept on the item.
        Drawable first = getIcon(item, context);
        assertTrue(first instanceof ColorDrawable);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) first).getColor());
        assertSame(first, getIcon(item, context));
        assertEquals(1, item.fetches);
        assertSame(first, item.getCachedPrivateIcon());
    }

    @Test
    public void appItemIconIsCachedInTheStoreForEveryItemOfItsKey() throws Exception {
        // The activity isn't installed, so the fetch gives null and the fallback is stored.
        Drawable first = getIcon(app(1, 5), context);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) first).getColor());
        // The fallback is stored under ItemKey(1, 5) in the shared store, so a new item with an
        // equal key gets the same drawable back.
        assertSame(first, deps.iconStore.privateDrawables.get(new ItemKey(1, 5)));
        assertSame(first, getIcon(app(1, 5), context));
        assertEquals(app(1, 5), app(1, 5));
    }
}
