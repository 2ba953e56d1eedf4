package app.ui;

import android.view.MenuItem;

public interface ItemInvoker {
    // Whether the item may be acted on now.
    boolean isEnabled(MenuItem item);
}
