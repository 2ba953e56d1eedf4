/*
 * Exposes an id string and the Policy that goes with it.
 */
package app.ui;

public interface Collector {
    Policy getPolicy();

    String getId();
}
