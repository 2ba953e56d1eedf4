package app.ui;

import java.util.Set;

/**
 * The installed-apps check's outcome; complete is false when some entry could not be sorted.
 */
public final class CheckResult {
    public final Set<AppKey> upsert;
    public final Set<AppKey> remove;
    public final Set<AppKey> disable;
    public final Set<AppKey> hide;
    public final boolean complete;

    public CheckResult(Set<AppKey> upsert, Set<AppKey> remove, Set<AppKey> disable, Set<AppKey> hide, boolean complete) {
        this.upsert = upsert;
        this.remove = remove;
        this.disable = disable;
        this.hide = hide;
        this.complete = complete;
    }
}
