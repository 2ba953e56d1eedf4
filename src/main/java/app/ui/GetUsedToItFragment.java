/*
 * An OverlayFragment subtype that adds no behaviour of its own.
 */
package app.ui;

public final class GetUsedToItFragment extends OverlayFragment {
}
