// Stands in for androidx.work's SystemJobService (not served here): only the constant the launcher reads.
package androidx.work.impl.background.systemjob;

public class SystemJobService {
    // The stop reason reported when the platform's reason is unknown.
    public static final int STOP_REASON_UNKNOWN = -512;
}
