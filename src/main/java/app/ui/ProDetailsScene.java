/*
 * A ProScene with its title fixed to the details string. The three colours pass through unchanged
 * and are later used as background, title and offer text colours.
 */
package app.ui;

import bitpit.launcher.R;
import bitpit.launcher.purchase.ui.PurchaseProActivity;

/**
 * The pro screen's details page.
 */
public final class ProDetailsScene extends ProScene {
    public ProDetailsScene(PurchaseProActivity activity, int primary, int secondary, int tertiary) {
        super(activity, R.string.pro_details_title, primary, secondary, tertiary);
    }
}
