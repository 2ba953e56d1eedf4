/*
 * Shows a progress bar and drives the pro screen from billing status. onCreate builds the views
 * and the colour configs for the details and features scenes. It then creates a BillingStandIn and
 * a ProductScope over it, registers updateStatus as the listener and calls it once. Each call
 * launches proStatusUpdateTask on the activity's MainScope. onDestroy clears the listener before
 * cancelling the scope, so the billing source stops calling back before the scope's coroutines are
 * cancelled.
 */
package bitpit.launcher.purchase.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.List;

import app.ui.AvailablePurchase;
import app.ui.BillingStandIn;
import app.ui.ProLockMode;
import app.ui.ProScene;
import app.ui.ProductScope;
import app.ui.PurchaseFlowSuspendLambdaKt;
import app.ui.SceneConfig;
import bitpit.launcher.R;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The pro screen: follows the billing status with proStatusUpdateTask, at start and on every
 * change, in its own main-thread scope.
 */
public final class PurchaseProActivity extends Activity {
    public final Mutex stateMutex = MutexKt.Mutex(false);
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public BillingStandIn statusSource;
    public ProductScope products;
    public Object lastProStatus;
    public Job statusJob;
    public ProLockMode lockMode = ProLockMode.NONE;
    public FrameLayout content;
    public View statusView;
    public ProScene scene;
    public SceneConfig detailsConfig;
    public SceneConfig featuresConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = new FrameLayout(this);
        statusView = new ProgressBar(this);
        content.addView(statusView);
        setContentView(content);
        detailsConfig = new SceneConfig(getColor(R.color.pro_details_background), getColor(R.color.pro_details_title), getColor(R.color.pro_details_text));
        featuresConfig = new SceneConfig(getColor(R.color.pro_features_background), getColor(R.color.pro_features_title), getColor(R.color.pro_features_text));
        statusSource = new BillingStandIn();
        products = new ProductScope(statusSource);
        // The listener is registered before the first call, so a change arriving after setup also
        // triggers an update.
        statusSource.listener = this::updateStatus;
        updateStatus();
    }

    private void updateStatus() {
        // Each call starts a new coroutine; coroutines started earlier are not cancelled here.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, PurchaseFlowSuspendLambdaKt.proStatusUpdateTask(this));
    }

    // Lists the offered category purchases on the scene current at launch; the store offers the
    // same under every status.
    public Job launchStatusJob(Object status) {
        ProScene target = scene;
        // Started lazily, so the fetch runs only once something starts or awaits the returned job.
        Deferred<List<AvailablePurchase>> job = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY,
                PurchaseFlowSuspendLambdaKt.categoryPurchasesTask(products));
        job.invokeOnCompletion(cause -> {
            // A cancelled or failed fetch, or a null scene, shows nothing; getCompleted is reached
            // only after normal completion, when it returns the list.
            if (cause == null && target != null) {
                target.showPurchases(job.getCompleted());
            }
            return Unit.INSTANCE;
        });
        return job;
    }

    @Override
    protected void onDestroy() {
        statusSource.listener = null;
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
