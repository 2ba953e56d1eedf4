/*
 * Wraps several unrelated roles in one class, chosen by how an instance is set up: a Paint
 * adapter, a process-wide queue of IPC requests run on a one-thread scheduled executor, a
 * dispatcher of request bundles to a layout source, a reference-counted owner of a HandlerThread,
 * a referrer query over a bound service, and a builder of chained futures from validation results.
 * The untyped fields worker, executor and target are cast to whatever the called method expects,
 * so a method meant for another role can throw ClassCastException. The int state serves as blend
 * mode, connection state, request count or reference count.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;

public final class BillingIpcClient implements AsyncCallable, ServiceHolder {
    public static BillingIpcClient instance;
    // These fields hold different objects depending on which role the instance is used in.
    public Object worker;
    public Object executor;
    public Object target;
    public int state;

    /**
     * Starts state at 3 as the current blend mode, so setBlendMode(3) does nothing until another
     * mode has been set.
     */
    public BillingIpcClient(Paint paint) {
        this.target = paint;
        this.state = 3;
    }

    /**
     * Creates the shared instance lazily under the class lock and keeps the application context,
     * not the given one, so the singleton does not hold on to a shorter-lived context.
     */
    public static synchronized BillingIpcClient getInstance(Context context) {
        if (instance == null) {
            ScheduledExecutorService service = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1,
                    new NamedThreadFactory("MessengerIpcClient")));
            BillingIpcClient client = new BillingIpcClient();
            client.worker = new RequestQueue(client);
            client.state = 1;
            client.executor = service;
            client.target = context.getApplicationContext();
            instance = client;
        }
        return instance;
    }

    /**
     * The early return skips rebuilding the paint's mode when it is unchanged; API 29 and later
     * use BlendModeUtil.applyBlendMode, while older versions map the mode to a PorterDuffXfermode.
     */
    public void setBlendMode(int blendMode) {
        if (this.state == blendMode) {
            return;
        }
        this.state = blendMode;
        Paint paint = (Paint) this.target;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendModeUtil.applyBlendMode(paint, blendMode);
        } else {
            paint.setXfermode(new PorterDuffXfermode(BlendModeUtil.toPorterDuffMode(blendMode)));
        }
    }

    /**
     * If any item is already handled, the whole bundle goes through sendRequest instead, which
     * also sets state to 3. Otherwise it dispatches at offset 0, and in state 2 it runs each item
     * when killApp is true and enables the child only while the pending responses are not paused.
     */
    public void processRequest(RequestBundle request, boolean killApp) {
        ClientState pendingResponses = (ClientState) this.worker;
        List<RequestItem> itemList = request.items;
        int itemCount = itemList.size();
        for (int itemIdx = 0; itemIdx < itemCount; ++itemIdx) {
            if (itemList.get(itemIdx).isHandled()) {
                sendRequest(request);
                return;
            }
        }
        LayoutSource layoutSource = (LayoutSource) this.target;
        if (layoutSource != null) {
            RequestDispatcher.dispatch(request, layoutSource.getOffset(0L), new ResponseCallback(6, this, pendingResponses), false);
            if (this.state == 2) {
                if (killApp) {
                    int itemCount2 = itemList.size();
                    for (int i = 0; i < itemCount2; i++) {
                        itemList.get(i).execute();
                    }
                }
                ChildClient client = request.child;
                if (client != null) {
                    client.enabled = !pendingResponses.paused;
                }
            }
        } else {
            BillingLog.log("layoutCoordinates not set");
        }
    }

    /**
     * Scales 0..1 to 0..255 and rounds half to even, so 0.5 gives 127.5, which becomes 128; values
     * outside 0..1 are not clamped here.
     */
    public void setAlpha(float alpha) {
        ((Paint) this.target).setAlpha((int) Math.rint(alpha * 255));
    }

    /**
     * Only 1 selects stroke; every other value fills.
     */
    public void setStyle(int style) {
        ((Paint) this.target).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /**
     * Dispatches only in state 2; state becomes 3 afterwards, except when target is null in state
     * 2, where the early return leaves it at 2.
     */
    public void sendRequest(RequestBundle request) {
        if (this.state == 2) {
            LayoutSource layoutSource = (LayoutSource) this.target;
            if (layoutSource == null) {
                BillingLog.log("layoutCoordinates not set");
                return;
            }
            RequestDispatcher.dispatch(request, layoutSource.getOffset(0L), new ResponseTask(20, (ClientState) this.worker), true);
        }
        this.state = 3;
    }
    
    @Override
    public ListenableFuture call() throws ExecutionException {
    BatchRequest ingressRequest = (BatchRequest) target;
    ValidationRequest validationRequest = (ValidationRequest) executor;
    int requestCount = state;
    ArrayList<Future<Boolean>> validationFutures = (ArrayList) worker;
    ListenableFuture resultFuture = FutureUtil.toFuture(validationRequest);

    for (int i = 0; i < requestCount; i++) {
        if ((Boolean) FutureUtil.getResult(validationFutures.get(i))) {
            List requestList = (List) ingressRequest.requests;
            if (requestList.get(i) != null) {
                FailureHandler.handle();
                return null;
            }
            resultFuture = FutureUtil.transform(resultFuture, ListenableFutureFactory.create(new DelayTask(1)), IdentityFunction.INSTANCE);
        }
    }

    return resultFuture;
}

    /**
     * Counts down under target's monitor; checkState rejects a release at 0, and only the release
     * that reaches 0 quits the thread and clears worker and executor.
     */
    public void release() {
        synchronized (this.target) {
            Preconditions.checkState(this.state > 0);
            --this.state;
            if (this.state == 0) {
                HandlerThread handlerThread = (HandlerThread) this.worker;
                if (handlerThread != null) {
                    handlerThread.quit();
                    this.worker = null;
                    this.executor = null;
                }
            }
        }
    }
    
    /**
     * Passing null clears the paint's color filter as well as the stored holder.
     */
    public void setColorFilter(ColorFilterHolder colorFilterHolder) {
        worker = colorFilterHolder;
        ((Paint) target).setColorFilter(colorFilterHolder != null ? colorFilterHolder.colorFilter : null);
    }

    /**
     * Returns null unless state is 2 and both service objects are set.
     */
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (state != 2 || (ServiceBinder) executor == null || (ServiceHolder) worker == null) {
            BillingLog.log("Service not connected. Please start a connection before using the service.");
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("package_name",  ((Context) target).getPackageName());
        try {
            return new ReferrerDetails(28, ((ServiceBinder) executor).fetchReferrer(bundle));
        } catch (RemoteException e) {
            Log.isLoggable("InstallReferrerClient", Log.WARN);
            // Setting state to 0 makes later calls return null until a new connection sets state
            // back to 2.
            state = 0;
            throw e;
        }
    }

    /**
     * Timeouts are reported with code 114 and any other error with 107; the executor runnable runs
     * in both cases.
     */
    public void handleFailure(Throwable error) {
    ResultListener listener = (ResultListener) this.worker;
	  if (error instanceof TimeoutException) {
        listener.report(114, 28, ResponseCode.ERROR);
        TestingLog.log("BillingClientTesting");
   		 }
		else {
        listener.report(107, 28, ResponseCode.ERROR);
            TestingLog.log("BillingClientTesting");
    }
        ((Runnable) executor).run();
}
    
    public synchronized RequestFuture enqueue(BillingRequest request) {
    if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
        "Queueing ".concat(request.toString());
    }
    // When the current queue refuses the request, a fresh queue bound to this client replaces it
    // and takes the request.
    if (!((RequestQueue) worker).add(request)) {
        RequestQueue queue = new RequestQueue(this);
        worker = queue;
        queue.add(request);
    }
    return request.callback.future;
}
    
    public void setColor(long color) {
        ((Paint) target).setColor(Preconditions.colorFromLong(color));
    }

    /**
     * Leaves every field null and state 0; getInstance fills them in.
     */
    public BillingIpcClient() {}
}
