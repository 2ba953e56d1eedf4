/*
 * Handles a tap on a FAQ row by opening the tapped item's link in whichever app handles view
 * intents.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/**
 * A tap on a FAQ row's link: opens it in the browser.
 */
public final class AdapterClickAction implements ActionFunction {
    public final int index;
    public final FaqAdapter adapter;

    public AdapterClickAction(int index, FaqAdapter adapter) {
        this.index = index;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object position) {
        // The position passed to invoke, not the index field, picks the item, and the argument
        // must be an Integer.
        FaqItem item = adapter.items.get((Integer) position);
        if (item.link != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.link));
            // NEW_TASK lets the adapter's context start the activity even when that context is not
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
