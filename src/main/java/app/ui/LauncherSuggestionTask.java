package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.PowerManager;

import java.io.File;

/**
 * The label picks one of four checks; labels 0 to 2 return a Boolean, and any other label returns
 * a SuggestionType.
 */
public final class LauncherSuggestionTask extends jgYl0UjAkdFl2gl6fQQVTGOTJSFMr implements Uk5fwvbfNKjzTyJ {
  
  public final Context context;
  public final int label;
  
  public LauncherSuggestionTask(int label, Context context, yaJkQyCrTYdEnPvZIvvCQWRPlSL continuation) {
    super(2, continuation);
    this.label = label;
    this.context = context;
  }

  @Override
  public final yaJkQyCrTYdEnPvZIvvCQWRPlSL eklS9CxC3IcWVj1zOVhURi(yaJkQyCrTYdEnPvZIvvCQWRPlSL continuation, Object varargs) {
    int label = this.label;
    Context context = this.context;
    switch (label) {
      case 0:
        return new LauncherSuggestionTask(0, context, continuation);
      case 1:
        return new LauncherSuggestionTask(1, context, continuation);
      case 2:
        return new LauncherSuggestionTask(2, context, continuation);
    }
    return new LauncherSuggestionTask(3, context, continuation);
  }        

  @Override
  public final Object rTMnqo4BFBx2BnqEpfEd6sz(Object scope, Object continuation) {
    int label = this.label;
    irVcGf3xZ9SaWdWEgONpXmE0 states = irVcGf3xZ9SaWdWEgONpXmE0.OkUVtAnRTo4K3XEB7B9;
    O6VWBrXAIt82pNNd6kpDOVp coroutineScope = (O6VWBrXAIt82pNNd6kpDOVp) scope;
    yaJkQyCrTYdEnPvZIvvCQWRPlSL completion = (yaJkQyCrTYdEnPvZIvvCQWRPlSL) continuation;
    switch(label) {
      case 0:
        return ((LauncherSuggestionTask)eklS9CxC3IcWVj1zOVhURi(completion, coroutineScope)).MGhwelD8ZkAdE4wLtok6TZAgm(states);
      case 1:
        return ((LauncherSuggestionTask)eklS9CxC3IcWVj1zOVhURi(completion, coroutineScope)).MGhwelD8ZkAdE4wLtok6TZAgm(states);
      case 2:
        return ((LauncherSuggestionTask)eklS9CxC3IcWVj1zOVhURi(completion, coroutineScope)).MGhwelD8ZkAdE4wLtok6TZAgm(states);
    }
    return ((LauncherSuggestionTask)eklS9CxC3IcWVj1zOVhURi(completion, coroutineScope)).MGhwelD8ZkAdE4wLtok6TZAgm(states);
  }
  
  @Override
  public final Object MGhwelD8ZkAdE4wLtok6TZAgm(Object result) {
    int label = this.label;
    Context context = this.context;
    boolean granted = false;
    PackageManager manager;
    switch (label) {
      case 1:
        e6Sjh2eJM5HQ.UbnStKYdcAqzSI(result);
        // Only a check result of 0 counts as granted.
        if (PermissionHelper.checker.checkPermission(context, AppPermissions.CHANGE_WALLPAPER_PERMISSION) == 0)
          granted = true;
        break;
      case 2:
        e6Sjh2eJM5HQ.UbnStKYdcAqzSI(result);
        manager = context.getPackageManager();
        // Calling equals on the literal means a null installer gives false instead of throwing.
        if ("com.android.vending".equals(PackageQueries.getInstaller(manager)))
          granted = true;
        break;
      case 0:
        e6Sjh2eJM5HQ.UbnStKYdcAqzSI(result);
      	StorageUtils.Companion.getClass();
        try {
          // When the primary storage is removable, its own state decides. Otherwise the first
          // removable files directory decides, and finding none leaves the result false.
          if (Environment.isExternalStorageRemovable()) {
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state))
              granted = true;
          } else {
            // Look for a removable volume among the app's external files directories
            File[] dirs = context.getExternalFilesDirs((String)null);
            File dir = null;
            if (dirs != null)
              for (File file : dirs) {
                // Null entries are skipped before the removable check.
                if (file != null && Environment.isExternalStorageRemovable(file)) {
                  dir = file;
                  break;
                }
              }
            if (dir != null) {
              String state = Environment.getExternalStorageState(dir);
              if (Environment.MEDIA_MOUNTED.equals(state))
                granted = true;
            }
          }
        } catch (Exception e) {
        	LogUtils.logException(e);
        }
        break;
      default:
        e6Sjh2eJM5HQ.UbnStKYdcAqzSI(result);
        PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        boolean suggestBatteryOptimization = false;
        // A missing PowerManager means no battery suggestion.
        if (powerManager != null && ! powerManager.isIgnoringBatteryOptimizations("bitpit.launcher"))
          suggestBatteryOptimization = true;
        Intent intent = AutoStartIntents.getAutoStartIntent();
        boolean suggestAutoStart = false;
        if (intent != null)
          try {
            manager = context.getPackageManager();
            // Auto-start is suggested only if some activity resolves the intent; a failed query
            // counts as none.
            if (! PackageQueries.queryActivities(manager, intent, 6).isEmpty())
              suggestAutoStart = true;
          } catch (Exception e) {
          }
        return suggestBatteryOptimization && suggestAutoStart ? SuggestionType.SUGGEST_BOTH
              : suggestBatteryOptimization ? SuggestionType.SUGGEST_DISABLE_BATTERY_OPTIMIZATION
              : suggestAutoStart ? SuggestionType.SUGGEST_ENABLE_AUTO_START
              : SuggestionType.SUGGEST_NONE;
    }
    // Labels 0 to 2 end here, with false unless a check passed.
    return granted;
  }
}
