package app.ui;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The live activities, held weakly; walk them under LOCK.
 */
public final class ActivityRegistry {
    public static final Object LOCK = new Object();
    private static final ArrayList<WeakReference<Activity>> REFS = new ArrayList<>();

    private ActivityRegistry() {
    }

    public static void add(Activity activity) {
        synchronized (LOCK) {
            REFS.add(new WeakReference<>(activity));
        }
    }

    // Drops the activity and every reference already cleared.
    public static void remove(Activity activity) {
        synchronized (LOCK) {
            REFS.removeIf(ref -> ref.get() == null || ref.get() == activity);
        }
    }

    // The caller holds LOCK while it walks.
    public static Iterator<WeakReference<Activity>> activityRefs() {
        return REFS.iterator();
    }
}
