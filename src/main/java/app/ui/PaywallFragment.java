/*
 * An OverlayFragment with no additions, so it leaves through fadeOut like any overlay.
 */
package app.ui;

public final class PaywallFragment extends OverlayFragment {
}
