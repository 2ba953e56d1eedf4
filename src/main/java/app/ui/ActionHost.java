package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Owns a menu's popups: the overflow popup (provider) and the popup of an action item
 * (itemProvider).
 */
public final class ActionHost {
    // The posted opening of the overflow popup, until it has run.
    public Runnable actionHolder;
    public PopupProvider provider;
    public PopupProvider itemProvider;
    public final Handler handler = new Handler(Looper.getMainLooper());

    // Opens the overflow popup after the current event; a second call before then does nothing.
    public void performClick() {
        if (actionHolder != null || provider == null) {
            return;
        }
        actionHolder = () -> {
            actionHolder = null;
            provider.create().show();
        };
        handler.post(actionHolder);
    }

    public void dismiss() {
        if (provider != null && provider.create().isVisible()) {
            provider.create().dismiss();
        }
    }
}
