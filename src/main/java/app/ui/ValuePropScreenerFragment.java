/*
 * An OverlayFragment subclass that adds nothing of its own.
 */
package app.ui;

public final class ValuePropScreenerFragment extends OverlayFragment {
}
