/*
 * Holds the PurchaseProActivity a purchase flow works against, fixed at construction.
 */
package app.ui;

import bitpit.launcher.purchase.ui.PurchaseProActivity;

public final class PurchaseState {
    public final PurchaseProActivity activity;

    public PurchaseState(PurchaseProActivity activity) {
        this.activity = activity;
    }
}
