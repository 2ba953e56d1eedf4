/*
 * Marker interface that adds no members beyond those of BaseMarker.
 */
package app.ui;

public interface ItemMarker extends BaseMarker {
}
