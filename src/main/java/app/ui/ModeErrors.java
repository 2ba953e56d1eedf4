package app.ui;

import kotlin.NoWhenBranchMatchedException;

/**
 * Raised by a switch over the preview modes that meets a mode it has no branch for.
 */
public final class ModeErrors {
    private ModeErrors() {
    }

    public static void unsupported() {
        throw new NoWhenBranchMatchedException();
    }
}
