/*
 * Checks BillingIpcClient's single shared instance, its request-queue hand-off, its blend-mode
 * caching, its release counting and the install-referrer call. Tests set the client's fields
 * directly (target, state, worker, executor) rather than connecting, so each test stages exactly
 * the state the method under test reads. getInstallReferrer talks to the service only when state
 * is 2, and a remote failure drops state back to 0.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingIpcClientTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void singletonEnqueuesAndReplacesARefusingQueue() throws Exception {
        // Clears the static instance so getInstance builds a new client here, whatever earlier
        // tests left behind.
        BillingIpcClient.instance = null;
        BillingIpcClient client = BillingIpcClient.getInstance(app);
        assertSame(client, BillingIpcClient.getInstance(app));
        assertSame(app, client.target);
        // Runs a task on the executor to read its thread name, showing getInstance starts a named
        // scheduled thread of its own.
        String thread = ((ScheduledExecutorService) client.executor).submit(() -> Thread.currentThread().getName()).get();
        assertEquals("MessengerIpcClient", thread);

        RequestQueue first = (RequestQueue) client.worker;
        BillingRequest accepted = new BillingRequest();
        assertSame(accepted.callback.future, client.enqueue(accepted));
        // Marking the current queue closed makes the next enqueue refuse it; the client then
        // installs a new RequestQueue and puts the request there, so each queue ends holding only
        // its own request.
        first.closed = true;
        BillingRequest refused = new BillingRequest();
        assertSame(refused.callback.future, client.enqueue(refused));
        RequestQueue second = (RequestQueue) client.worker;
        assertNotSame(first, second);
        assertEquals(Arrays.asList(accepted), new ArrayList<>(first.pending));
        assertEquals(Arrays.asList(refused), new ArrayList<>(second.pending));
    }

    @Test
    public void blendModeIsSetOnlyOnChange() {
        List<BlendMode> set = new ArrayList<>();
        Paint paint = new Paint() {
            @Override
            public void setBlendMode(BlendMode blendMode) {
                set.add(blendMode);
            }
        };
        // The overridden setBlendMode records each call that actually reaches the paint.
        BillingIpcClient client = new BillingIpcClient(paint);
        client.setBlendMode(3);
        client.setBlendMode(24);
        client.setBlendMode(24);
        client.setBlendMode(3);
        // Four calls give only two paint updates, so a call repeating the current mode is dropped;
        // the second assertion fixes BlendModeUtil's results for 12, 13 and 24.
        assertEquals(Arrays.asList(BlendMode.MULTIPLY, BlendMode.SRC_OVER), set);
        assertEquals(Arrays.asList(PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SRC_OVER),
                Arrays.asList(BlendModeUtil.toPorterDuffMode(12), BlendModeUtil.toPorterDuffMode(13),
                        BlendModeUtil.toPorterDuffMode(24)));
    }

    @Test
    public void releaseQuitsAtZeroAndFailsPastIt() throws Exception {
        HandlerThread thread = new HandlerThread("worker");
        thread.start();
        BillingIpcClient client = new BillingIpcClient();
        client.target = new Object();
        // With state 2, the first release leaves the worker in place, the second clears worker and
        // executor and quits the looper thread, and a third throws IllegalStateException.
        client.state = 2;
        client.worker = thread;
        client.executor = new Handler(thread.getLooper());
        client.release();
        assertSame(thread, client.worker);
        client.release();
        assertNull(client.worker);
        assertNull(client.executor);
        // Waits up to 2 s for the quit to end the thread before checking it is no longer alive.
        thread.join(2000);
        assertEquals(false, thread.isAlive());
        assertThrows(IllegalStateException.class, client::release);
    }

    @Test
    public void installReferrerNeedsAConnection() throws Exception {
        List<Bundle> asked = new ArrayList<>();
        ServiceBinder service = new ServiceBinder() {
            @Override
            public Bundle fetchReferrer(Bundle request) throws RemoteException {
                asked.add(request);
                return super.fetchReferrer(request);
            }
        };
        service.referrer.putString("install_referrer", "utm_source=test");
        BillingIpcClient client = new BillingIpcClient();
        client.target = app;
        client.executor = service;
        // A no-op ServiceHolder fills the worker slot; the referrer path only needs the executor
        // to be the service binder.
        client.worker = (ServiceHolder) () -> { };
        // State is still the default 0 here, so the call returns null without asking the service.
        assertNull(client.getInstallReferrer());
        assertEquals(0, asked.size());

        client.state = 2;
        ReferrerDetails details = client.getInstallReferrer();
        assertEquals("utm_source=test", details.details.getString("install_referrer"));
        // The request bundle names the calling app's package under package_name.
        assertEquals(app.getPackageName(), asked.get(0).getString("package_name"));

        client.executor = new ServiceBinder() {
            @Override
            public Bundle fetchReferrer(Bundle request) throws RemoteException {
                throw new RemoteException("gone");
            }
        };
        // A RemoteException from the service reaches the caller and resets state to 0.
        assertThrows(RemoteException.class, client::getInstallReferrer);
        assertEquals(0, client.state);
    }
}
