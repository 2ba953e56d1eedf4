package app.ui;

import bitpit.launcher.R;
import bitpit.launcher.purchase.ui.PurchaseProActivity;

/**
 * The pro screen's features page, locked (offering Pro) or unlocked.
 */
public final class ProFeaturesScene extends ProScene {
    public final boolean unlocked;

    public ProFeaturesScene(PurchaseProActivity activity, boolean unlocked, int primary, int secondary, int tertiary) {
        super(activity, unlocked ? R.string.pro_unlocked_title : R.string.pro_locked_title, primary, secondary, tertiary);
        this.unlocked = unlocked;
    }
}
