package app.ui;

/**
 * Where a scroll-capture candidate sits on screen.
 */
public final class ScrollCaptureCoordinates {
}
