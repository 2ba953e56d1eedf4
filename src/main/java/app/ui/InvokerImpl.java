package app.ui;

import android.view.MenuItem;

/**
 * The invoker of a menu's action items; owner holds their popup.
 */
public final class InvokerImpl implements ItemInvoker {
    public final ActionHost owner;

    public InvokerImpl(ActionHost owner) {
        this.owner = owner;
    }

    @Override
    public boolean isEnabled(MenuItem item) {
        return item != null && item.isEnabled();
    }
}
