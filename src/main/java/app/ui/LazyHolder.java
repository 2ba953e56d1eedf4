/*
 * Exposes one static LazyInstance, built at class initialization, through a getter.
 */
package app.ui;

public abstract class LazyHolder {
    public static final LazyInstance lazyInstance = LazyInstances.create(new InstanceSupplier(25));

    public static final LazyInstance getLazyInstance() {
        return lazyInstance;
    }
}
