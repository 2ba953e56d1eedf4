/*
 * Runs one of seventeen small onboarding and launcher callbacks, chosen by label, against a
 * receiver state object that each branch casts to the type it expects. invoke builds a fresh
 * instance with the same receiver and label and runs invokeSuspend with Unit, returning either
 * Unit or the branch's value. Several branches clear a field on their state, then walk the weak
 * references in ActivityRegistry under its lock and fade out or remove the tagged onboarding
 * fragment in each HomeActivity that is not finishing or destroyed. The other branches return a
 * stored value or icon, write preferences, log analytics, start a scheduler or launch the purchase
 * screen.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;

import bitpit.launcher.R;
import bitpit.launcher.purchase.ui.PurchaseProActivity;
import bitpit.launcher.ui.HomeActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;

public final class OnboardingFlowLambda extends ColorContext implements ActionFunction {
    /**
     * Selects the branch: 0 to 15 pick the matching case, and any other value falls to the
     * ValuePropState default, which invoke reaches with 16.
     */
    public final int label;
    /**
     * Typed as Object and cast only inside the branch, so a receiver of the wrong class for its
     * label fails with ClassCastException when the body runs, not here.
     */
    public final Object receiver;
    public OnboardingFlowLambda(final Object receiver, final ValueSource continuation, int label) {
        super(1, continuation);
        this.label = label;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // Returned by every branch that only has side effects.
        Object coroutineState = Unit.INSTANCE;
        switch (this.label) {
            case 0:
                // Every branch makes this check first, so whatever it does with a failed input
                // happens before any state is touched.
                ResultKt.throwOnFailure(obj);
                ((OnboardingState) this.receiver).pendingFragment = null;
                return coroutineState;
            case 1:
                ResultKt.throwOnFailure(obj);
                // The receiver is not read here; the controller is fetched from the host's service
                // locator by class, with null for both extra lookup arguments.
                AppServices services = Scopes.getHost();
                Locator locator = services.services.locator;
                ClassRef reference = ClassRef.of(TutorialController.class);
                TutorialController tutorialController = (TutorialController) locator.get(reference, null, null);
                tutorialController.host.show(Step.START);
                return coroutineState;
            case 2:
                ResultKt.throwOnFailure(obj);
                // Boxes the counter as it is at the moment of the call, so later changes to
                // CounterState are not reflected in the result.
                return new Integer(((CounterState) this.receiver).value);
            case 3:
                ResultKt.throwOnFailure(obj);
                return ((ResultHolder) this.receiver).value;
            case 4:
                ResultKt.throwOnFailure(obj);
                ((GetUsedToItState) this.receiver).value = null;
                // The registry is walked under ActivityRegistry.LOCK, the same lock every
                // overlay-closing branch holds, so these walks never run at the same time.
                synchronized (ActivityRegistry.LOCK) {
                    Iterator refs = ActivityRegistry.activityRefs();
                    while (refs.hasNext()) {
                        // A cleared weak reference yields null, which fails the instanceof test
                        // and becomes null, so dead or non-home activities are skipped.
                        Object next = ((WeakReference) refs.next()).get();
                        HomeActivity homeActivity = (HomeActivity) ((next instanceof HomeActivity) ? next : null);
                        // Only live home activities are touched, which keeps fragment work away
                        // from activities being torn down.
                        if (homeActivity != null && !homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                            Fragment findFragmentByTag = homeActivity.getSupportFragmentManager().findFragmentByTag("onboarding_get_used_to_it");
                            // The instanceof test also rejects a missing fragment and any fragment
                            // of another type stored under the same tag.
                            if (findFragmentByTag instanceof GetUsedToItFragment) {
                                ((OverlayFragment) findFragmentByTag).fadeOut(R.anim.fade_out_fragment);
                            }
                        }
                    }
                }
                return coroutineState;
            case 5:
                ResultKt.throwOnFailure(obj);
                // The drawable stored as receiver is itself the result.
                return (Drawable) this.receiver;
            case 6:
                ResultKt.throwOnFailure(obj);
                FavoritesState favoritesState = (FavoritesState) this.receiver;
                // The adapter is flushed before the count is read from the host's entries.
                favoritesState.adapter.flush();
                AdjustControllerHost adjustControllerHost = (AdjustControllerHost) favoritesState.host;
                // With five entries the bundle carries value=5 and is logged as
                // added_to_favorites, then again under the English event name when the language
                // check passes.
                int size = adjustControllerHost.items.entries.size();
                // Report the favorites count, once more for English-speaking users
                if (!favoritesState.flags.checked) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("value", size);
                    TraceLogger.log(bundle, "added_to_favorites");
                    // getLanguage gives the bare language code, so en-US and en-GB both match
                    // "en".
                    if ("en".equals(Locale.getDefault().getLanguage())) {
                        TraceLogger.log(bundle, "added_to_favorites_english");
                    }
                }
                return coroutineState;
            case 7:
                ResultKt.throwOnFailure(obj);
                PrefsState prefsState = (PrefsState) this.receiver;
                // Preferences are written only when checked is false; apply commits in memory at
                // once and persists in the background.
                if (!prefsState.flags.checked) {
                    SharedPreferences.Editor editor = prefsState.prefs.edit();
                    editor.putInt("bitpit.launcher.key.CHANGELOG_VERSION_CODE", 1626);
                    editor.putInt("bitpit.launcher.key.BOOT_STATE", 1);
                    editor.apply();
                }
                // Cleared whether or not preferences were written.
                prefsState.flags.pending = false;
                TimingHolder timingHolder = prefsState.timing;
                // Set only once, so later runs keep the first timestamp; elapsedRealtime counts
                // from boot and includes deep sleep.
                if (timingHolder.startTime == null) {
                    timingHolder.startTime = SystemClock.elapsedRealtime();
                }
                ((Scheduler) prefsState.scheduler).dispatcher.start(null);
                prefsState.host.enabled = true;
                return coroutineState;
            case 8:
                ResultKt.throwOnFailure(obj);
                ((Runner) ((CleanupState) this.receiver).owner).run();
                return coroutineState;
            case 9:
                ResultKt.throwOnFailure(obj);
                DismissAllState dismissAllState = (DismissAllState) this.receiver;
                // Detaches from the host's item list before registering with the receiver's
                // result, then drops both callback and cleanup references so this state holds
                // neither afterwards.
                dismissAllState.host.items.remove(dismissAllState);
                dismissAllState.receiver.result.register(dismissAllState);
                dismissAllState.callback = null;
                dismissAllState.cleanup = null;
                synchronized (ActivityRegistry.LOCK) {
                    Iterator refs = ActivityRegistry.activityRefs();
                    while (refs.hasNext()) {
                        Object next = ((WeakReference) refs.next()).get();
                        HomeActivity homeActivity = (HomeActivity) ((next instanceof HomeActivity) ? next : null);
                        if (homeActivity != null && !homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                            // Same walk and fade as the other overlay branches, aimed at the
                            // paywall tag and type.
                            Fragment findFragmentByTag = homeActivity.getSupportFragmentManager().findFragmentByTag("onboarding_paywall_fragment");
                            if (findFragmentByTag instanceof PaywallFragment) {
                                ((OverlayFragment) findFragmentByTag).fadeOut(R.anim.fade_out_fragment);
                            }
                        }
                    }
                }
                return coroutineState;
            case 10:
                ResultKt.throwOnFailure(obj);
                ((ProgressState) this.receiver).startTime = null;
                // Remove the privacy prompt from every live home screen
                synchronized (ActivityRegistry.LOCK) {
                    Iterator refs = ActivityRegistry.activityRefs();
                    while (refs.hasNext()) {
                        Object next = ((WeakReference) refs.next()).get();
                        HomeActivity homeActivity = (HomeActivity) ((next instanceof HomeActivity) ? next : null);
                        if (homeActivity != null && !homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                            // Unlike the other overlay branches, this one removes the fragment
                            // outright, with no fade, and whatever its type.
                            FragmentManager fragmentManager = homeActivity.getSupportFragmentManager();
                            Fragment fragment = fragmentManager.findFragmentByTag("onboarding_privacy_prompt");
                            if (fragment != null) {
                                FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
                                transaction.remove(fragment);
                                // A transaction already marked committed is rejected with
                                // IllegalStateException instead of being enqueued a second time; a
                                // fresh one is queued without a back-stack entry.
                                if (!transaction.committed) {
                                    transaction.addToBackStack = false;
                                    transaction.manager.enqueue(transaction, true);
                                } else {
                                    throw new IllegalStateException("This transaction is already being added to the back stack");
                                }
                            }
                        }
                    }
                }
                return coroutineState;
            case 11:
                ResultKt.throwOnFailure(obj);
                // The running purchase activity is both the source of the intent and the context
                // that launches it, with null options.
                PurchaseProActivity purchaseProActivity = ((PurchaseState) this.receiver).activity;
                ActivityLauncher.launch(new Intent(purchaseProActivity, PurchaseProActivity.class), purchaseProActivity, null);
                return coroutineState;
            case 12:
                ResultKt.throwOnFailure(obj);
                // Returns the stored collection itself.
                return ((ShortcutState) this.receiver).items;
            case 13:
                ResultKt.throwOnFailure(obj);
                IconState iconState = (IconState) this.receiver;
                LauncherActivityInfo info = iconState.info;
                // The icon is requested at the density the state's icon provider reports.
                int density = iconState.iconProvider.densityDpi();
                Drawable drawable = null;
                try {
                    // On SecurityException, Resources.NotFoundException or
                    // IndexOutOfBoundsException the drawable stays null, so callers must accept a
                    // null icon.
                    drawable = info.getIcon(density);
                } catch (SecurityException | Resources.NotFoundException | IndexOutOfBoundsException e) {
                }
                return drawable;
            case 14:
                ResultKt.throwOnFailure(obj);
                IconLoadState iconLoadState = (IconLoadState) this.receiver;
                // Loads through the PackageManager; unlike label 13, any exception from loadIcon
                // reaches the caller.
                return iconLoadState.appInfo.loadIcon(iconLoadState.packageManager);
            case 15:
                ResultKt.throwOnFailure(obj);
                ((OverlayState) this.receiver).value = null;
                synchronized (ActivityRegistry.LOCK) {
                    Iterator refs = ActivityRegistry.activityRefs();
                    while (refs.hasNext()) {
                        Object next = ((WeakReference) refs.next()).get();
                        HomeActivity homeActivity = (HomeActivity) ((next instanceof HomeActivity) ? next : null);
                        if (homeActivity != null && !homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                            // Same walk and fade, aimed at the value explainer tag and type.
                            Fragment findFragmentByTag = homeActivity.getSupportFragmentManager().findFragmentByTag("onboarding_value_explainer");
                            if (findFragmentByTag instanceof ValueExplainerFragment) {
                                ((OverlayFragment) findFragmentByTag).fadeOut(R.anim.fade_out_fragment);
                            }
                        }
                    }
                }
                return coroutineState;
            // Reached for label 16 and for any label outside 0 to 15.
            default:
                ResultKt.throwOnFailure(obj);
                ((ValuePropState) this.receiver).value = null;
                synchronized (ActivityRegistry.LOCK) {
                    Iterator refs = ActivityRegistry.activityRefs();
                    while (refs.hasNext()) {
                        Object next = ((WeakReference) refs.next()).get();
                        HomeActivity homeActivity = (HomeActivity) ((next instanceof HomeActivity) ? next : null);
                        if (homeActivity != null && !homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                            // Same walk and fade, aimed at the value prop screener tag and type.
                            Fragment findFragmentByTag = homeActivity.getSupportFragmentManager().findFragmentByTag("onboarding_value_prop_screener");
                            if (findFragmentByTag instanceof ValuePropScreenerFragment) {
                                ((OverlayFragment) findFragmentByTag).fadeOut(R.anim.fade_out_fragment);
                            }
                        }
                    }
                }
                return coroutineState;
        }
    }

    /**
     * Each call builds a new instance from this one's receiver and label, with the completion as
     * its continuation, and runs it at once with Unit as the input.
     */
    @Override
    public final Object invoke(Object completion) {
        Object coroutineState = Unit.INSTANCE;
        Object target = this.receiver;
        // The completion is assumed to be a ValueSource; any other type throws ClassCastException
        // before a branch runs.
        ValueSource continuation = (ValueSource) completion;
        switch (this.label) {
            case 0:
                // Side-effect branches return Unit here whatever invokeSuspend gave back.
                new OnboardingFlowLambda((OnboardingState) target, continuation, 0).invokeSuspend(coroutineState);
                return coroutineState;
            case 1:
                new OnboardingFlowLambda((TutorialState) target, continuation, 1).invokeSuspend(coroutineState);
                return coroutineState;
            case 2:
                // Value branches pass through invokeSuspend's result, here the boxed counter.
                return new OnboardingFlowLambda((CounterState) target, continuation, 2).invokeSuspend(coroutineState);
            case 3:
                return new OnboardingFlowLambda((ResultHolder) target, continuation, 3).invokeSuspend(coroutineState);
            case 4:
                new OnboardingFlowLambda((GetUsedToItState) target, continuation, 4).invokeSuspend(coroutineState);
                return coroutineState;
            case 5:
                new OnboardingFlowLambda((Drawable) target, continuation, 5);
                // Returns the receiver drawable after the failure check, the same result label 5
                // of invokeSuspend gives.
                ResultKt.throwOnFailure(coroutineState);
                return (Drawable) target;
            case 6:
                new OnboardingFlowLambda((FavoritesState) target, continuation, 6).invokeSuspend(coroutineState);
                return coroutineState;
            case 7:
                new OnboardingFlowLambda((PrefsState) target, continuation, 7).invokeSuspend(coroutineState);
                return coroutineState;
            case 8:
                new OnboardingFlowLambda((CleanupState) target, continuation, 8).invokeSuspend(coroutineState);
                return coroutineState;
            case 9:
                new OnboardingFlowLambda((DismissAllState) target, continuation, 9).invokeSuspend(coroutineState);
                return coroutineState;
            case 10:
                new OnboardingFlowLambda((ProgressState) target, continuation, 10).invokeSuspend(coroutineState);
                return coroutineState;
            case 11:
                new OnboardingFlowLambda((PurchaseState) target, continuation, 11).invokeSuspend(coroutineState);
                return coroutineState;
            case 12:
                // Returns the shortcut items, a possibly null icon, or the loaded icon, for labels
                // 12, 13 and 14 in turn.
                return new OnboardingFlowLambda((ShortcutState) target, continuation, 12).invokeSuspend(coroutineState);
            case 13:
                return new OnboardingFlowLambda((IconState) target, continuation, 13).invokeSuspend(coroutineState);
            case 14:
                return new OnboardingFlowLambda((IconLoadState) target, continuation, 14).invokeSuspend(coroutineState);
            case 15:
                new OnboardingFlowLambda((OverlayState) target, continuation, 15).invokeSuspend(coroutineState);
                return coroutineState;
            default:
                // Passes 16 so the new instance also lands in invokeSuspend's default branch.
                new OnboardingFlowLambda((ValuePropState) target, continuation, 16).invokeSuspend(coroutineState);
                return coroutineState;
        }
    }
}
