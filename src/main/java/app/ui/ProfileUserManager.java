package app.ui;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's user profiles and their serial numbers.
 */
public final class ProfileUserManager {
    public final UserManager userManager;

    public ProfileUserManager(Context context) {
        this.userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
    }

    public long serialOf(UserHandle user) {
        return userManager.getSerialNumberForUser(user);
    }

    /**
     * The serial of every profile, read once for a whole check.
     */
    public Map<UserHandle, Long> loadUserCache() {
        Map<UserHandle, Long> serials = new HashMap<>();
        for (UserHandle user : userManager.getUserProfiles()) {
            serials.put(user, userManager.getSerialNumberForUser(user));
        }
        return serials;
    }
}
