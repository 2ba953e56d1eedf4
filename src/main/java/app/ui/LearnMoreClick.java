/*
 * An ActionFunction that opens its url with an ACTION_VIEW intent from the stored context; invoke
 * reads neither its view argument nor index.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/**
 * Opens the learn-more url in the browser.
 */
public final class LearnMoreClick implements ActionFunction {
    public final int index;
    public final Context context;
    public final String url;

    public LearnMoreClick(int index, Context context, String url) {
        this.index = index;
        this.context = context;
        this.url = url;
    }

    @Override
    public Object invoke(Object view) {
        // Uri.parse does not check the string. If no installed activity handles the resulting
        // intent, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The context need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
