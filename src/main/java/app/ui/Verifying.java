/*
 * Singleton progress state for verification.
 */
package app.ui;

public final class Verifying extends ProgressState {
    public static final Verifying INSTANCE = new Verifying();

    @Override
    public final boolean equals(Object obj) {
        // Any Verifying instance equals any other, so the fixed hashCode below stays consistent
        // with equality, and toString always prints "Verifying".
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Verifying)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Verifying";
    }

    @Override
    public final int hashCode() {
        return 135924082;
    }
}
