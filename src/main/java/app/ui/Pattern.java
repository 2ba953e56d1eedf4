/*
 * Equality and hash come only from the operations list, so two patterns with equal lists in the
 * same order act as the same map key.
 */
package app.ui;

import java.util.List;

/**
 * A parsing pattern: the operations it runs, in order.
 */
public final class Pattern<T> {
    public final List<Object> operations;

    public Pattern(List<Object> operations) {
        this.operations = operations;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Pattern && operations.equals(((Pattern<?>) obj).operations);
    }

    @Override
    public int hashCode() {
        return operations.hashCode();
    }
}
