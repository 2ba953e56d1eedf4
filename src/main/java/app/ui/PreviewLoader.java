/*
 * A coroutine lambda body that asks the package manager for launcher activities and appends each
 * label to the preview's adapter. invoke builds a fresh instance carrying the completion and runs
 * it at once with Unit, ignoring scope.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import kotlin.Unit;

/**
 * Fills the preview's list with the label of every app the launcher can start.
 */
public final class PreviewLoader extends ColorContext implements ColorScheme {
    public final HomeScreenPreview preview;
    // The lambda's number in its file.
    public final int label;

    public PreviewLoader(HomeScreenPreview preview, ValueSource completion, int label) {
        super(2, completion);
        this.preview = preview;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new PreviewLoader(preview, (ValueSource) completion, label).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before any package query runs.
        ResultKt.throwOnFailure(result);
        PackageManager packageManager = preview.container.getContext().getPackageManager();
        Intent apps = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Labels are added in the order the package manager returns them. An empty result leaves
        // the adapter untouched.
        for (ResolveInfo info : packageManager.queryIntentActivities(apps, 0)) {
            preview.previewAdapter.add(info.loadLabel(packageManager));
        }
        return Unit.INSTANCE;
    }
}
