/*
 * Holds, in final fields, an accessibility node together with its depth, its viewport bounds in
 * window coordinates and its scroll-capture coordinates.
 */
package app.ui;

public final class ScrollCaptureCandidate {
    public final AccessibilityNode node;
    public final int depth;
    public final RectBounds viewportBoundsInWindow;
    public final ScrollCaptureCoordinates coordinates;

    public ScrollCaptureCandidate(AccessibilityNode node, int depth, RectBounds viewportBoundsInWindow, ScrollCaptureCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    /**
     * Lists all four fields in constructor order, in name=value form.
     */
    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
    }
}
