/*
 * Routes inset show and hide requests: the IME bit goes to the host's system UI, and every other
 * type goes to the window's insets controller.
 */
package app.ui;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class InsetsControllerWrapper extends InsetsControllerBase {

    public final WindowInsetsController controller;
    public final InsetsHost host;

    public InsetsControllerWrapper(Window window, InsetsHost host) {
        // The window's controller is captured once at construction, and later calls reuse it.
        this.controller = window.getInsetsController();
        this.host = host;
    }

    @Override
    public final void showInsets(int types) {
        // The IME is shown through the host's own controller, not the window's.
        if ((types & WindowInsets.Type.ime()) != 0) {
            ((ImeController) host.systemUi).showIme();
        }
        // Clearing the IME bit keeps the window from also handling it; for example, IME plus
        // status bars passes only status bars.
        controller.show(types & ~WindowInsets.Type.ime());
    }

    @Override
    public final void hideInsets(int types) {
        if ((types & WindowInsets.Type.ime()) != 0) {
            ((ImeController) host.systemUi).hideIme();
        }
        controller.hide(types & ~WindowInsets.Type.ime());
    }

}
