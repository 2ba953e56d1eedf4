package app.ui;

/**
 * An instance not built before it is needed, with the supplier that builds it.
 */
public final class LazyInstance {
    public final InstanceSupplier supplier;

    public LazyInstance(InstanceSupplier supplier) {
        this.supplier = supplier;
    }
}
