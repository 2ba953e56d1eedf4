/*
 * A stateless Policy singleton, reachable only through INSTANCE.
 */
package app.ui;

public final class DefaultPolicy implements Policy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    private DefaultPolicy() {
    }
}
