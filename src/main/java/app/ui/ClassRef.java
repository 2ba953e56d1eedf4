package app.ui;

/**
 * A class as a lookup key: two refs to the same class are equal.
 */
public final class ClassRef {
    public final Class<?> type;

    private ClassRef(Class<?> type) {
        this.type = type;
    }

    public static ClassRef of(Class<?> type) {
        return new ClassRef(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && ((ClassRef) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
