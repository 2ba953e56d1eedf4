package app.ui;

import android.os.Bundle;

/**
 * The referrer details answered by the service, with the version of the API that asked.
 */
public final class ReferrerDetails {
    public final int version;
    public final Bundle details;

    public ReferrerDetails(int version, Bundle details) {
        this.version = version;
        this.details = details;
    }
}
