/*
 * Tracks a nesting depth that close steps back down by one.
 */
package app.ui;

import java.io.Closeable;

public final class RecursionDepthGuard implements Closeable {
    public static final IndexedFactory DEPTH_LIMIT = new IndexedFactory(8);
    public int depth;

    @Override
    public final void close() {
        // A close at depth zero logs an error and leaves depth at zero.
        if (this.depth > 0) {
            this.depth--;
        } else {
            BillingLog.logError("Mismatched calls to RecursionDepth (possible error in core library)");
        }
    }

}
