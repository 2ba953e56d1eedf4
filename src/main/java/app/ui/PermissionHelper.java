package app.ui;

import android.content.Context;
import android.os.Process;

/**
 * Checks a permission of this process; 0 (PERMISSION_GRANTED) means granted.
 */
public final class PermissionHelper {
    public static final PermissionHelper checker = new PermissionHelper();

    public int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
