package app.ui;

/**
 * A numbered supplier; its label says which instance it stands for.
 */
public final class InstanceSupplier {
    public final int label;

    public InstanceSupplier(int label) {
        this.label = label;
    }
}
