/*
 * Wraps a supplier in a LazyInstance without calling the supplier.
 */
package app.ui;

public final class LazyInstances {
    private LazyInstances() {
    }

    public static LazyInstance create(InstanceSupplier supplier) {
        return new LazyInstance(supplier);
    }
}
