/*
 * Exercises several transport helpers: a loader that reads only transport contexts with events
 * from SQLite, a deletion of the file held by a request future, a runnable that either names view
 * pairs or delivers a response, a suspend lambda that posts service state or releases the service,
 * and a factory that configures a CronetEngine. The scope uses the unconfined dispatcher, so
 * launched coroutines run inline on the calling thread and their jobs are complete when launch
 * returns.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.chromium.net.CronetEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransportHelpersTest {
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    /**
     * Inserts one transport_contexts row and returns its row id, which the events rows use as
     * context_id.
     */
    private static long context(SQLiteDatabase db, String backend, int priority, String extras) {
        ContentValues values = new ContentValues();
        values.put("backend_name", backend);
        values.put("priority", priority);
        values.put("extras", extras);
        return db.insert("transport_contexts", null, values);
    }

    @Test
    public void applyLoadsOnlyContextsWithEvents() {
        SQLiteDatabase db = new TransportDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Extras are stored Base64-encoded; the loader must decode them back to the raw bytes {1,
        // 2}.
        long used = context(db, "cct", 2, Base64.encodeToString(new byte[] {1, 2}, Base64.DEFAULT));
        // This context has no events, so it must be left out of the result.
        context(db, "idle", 0, null);
        // Two events on the same context still yield that context once, not once per event.
        for (int i = 0; i < 2; i++) {
            ContentValues event = new ContentValues();
            event.put("context_id", used);
            db.insert("events", null, event);
        }
        List<?> contexts = (List<?>) TransportContextLoader.KIND_13.apply(db);
        assertEquals(1, contexts.size());
        TransportContext context = (TransportContext) contexts.get(0);
        assertEquals("cct", context.backendName);
        // The stored priority 2 comes back as PriorityMapping.HIGHEST.
        assertEquals(PriorityMapping.HIGHEST, context.priority);
        assertArrayEquals(new byte[] {1, 2}, context.extras);
    }

    @Test
    public void deleteFileIfPresentAnswersWhetherAValueWasThere() throws Exception {
        File file = File.createTempFile("report", ".bin");
        RequestFuture present = new RequestFuture();
        present.set(new FileRecord("report", file));
        // When the future holds a value, the file it names is deleted and TRUE is returned.
        assertEquals(Boolean.TRUE, TransportContextLoader.KIND_14.deleteFileIfPresent(present));
        assertFalse(file.exists());

        RequestFuture absent = new RequestFuture();
        // An empty future gives FALSE and is left without a value.
        assertEquals(Boolean.FALSE, TransportContextLoader.KIND_14.deleteFileIfPresent(absent));
        assertFalse(absent.hasValue());
    }

    @Test
    public void viewNameRunnableNamesPairsAndDeliversResults() {
        View a = new View(RuntimeEnvironment.getApplication());
        View b = new View(RuntimeEnvironment.getApplication());
        // In the five-argument form, the first view list pairs with the first name list and the
        // second with the second, and transition names are set element by element.
        new ViewNameRunnable(1, new ArrayList<>(Arrays.asList(a)), new ArrayList<>(Arrays.asList("from")),
                new ArrayList<>(Arrays.asList(b)), new ArrayList<>(Arrays.asList("to"))).run();
        assertEquals("from", a.getTransitionName());
        assertEquals("to", b.getTransitionName());

        ResultCallback callback = new ResultCallback("app");
        byte[] body = {9};
        // The CallbackHolder form passes the request tag, status code and body to the callback.
        new ViewNameRunnable(new CallbackHolder(callback, "req"), 200, null, body, null).run();
        assertEquals("req", callback.request);
        assertEquals(200, callback.code);
        assertArrayEquals(body, callback.body);
    }

    @Test
    public void scopedLambdaPostsTheStateOrReleasesTheService() {
        List<Object> told = new ArrayList<>();
        ServiceState state = new ServiceState(new Handler(Looper.getMainLooper()), connected -> told.add(connected));
        state.connected = true;
        int[] released = {0};
        ComponentHolder holder = new ComponentHolder(state, () -> released[0]++);

        // Mode 0 posts the connected flag to the state's main-thread handler instead of calling
        // the listener at once, so nothing is reported until the looper idles.
        Job posted = CoroutineLauncher.launch(scope, null, 0, new ScopedSuspendLambda(holder, null, 0), 3);
        assertTrue(posted.isCompleted());
        assertEquals(0, told.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true), told);

        // Mode 1 runs the release action exactly once instead.
        Job release = CoroutineLauncher.launch(scope, null, 0, new ScopedSuspendLambda(holder, null, 1), 3);
        assertTrue(release.isCompleted());
        assertEquals(1, released[0]);
    }

    @Test
    public void cronetFactoryBuildsTheEngine() {
        AppEnvironment environment = new AppEnvironment(RuntimeEnvironment.getApplication());
        // The factory applies the user agent, cache mode 1 with a 16 MiB limit, and Brotli
        // support.
        CronetEngine engine = (CronetEngine) new CronetEngineFactory(environment, "Launcher/1.0", null).invoke(scope, null);
        assertEquals("Launcher/1.0", engine.userAgent);
        assertEquals(1, engine.httpCacheMode);
        assertEquals(16L * 1024 * 1024, engine.httpCacheMaxSize);
        assertTrue(engine.brotliEnabled);
    }
}
