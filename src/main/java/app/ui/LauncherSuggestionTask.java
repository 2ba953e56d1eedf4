/*
 * Runs one of four device checks, chosen by the label given at construction. Labels 0 to 2 return
 * a Boolean: 0 reports whether removable external storage is mounted, 1 whether the wallpaper
 * permission is granted, and 2 whether the installer matches a fixed package name. Any other label
 * returns a SuggestionType built from the battery optimization and auto-start checks. The invoke
 * method builds a fresh task with the same label and then runs invokeSuspend on it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.PowerManager;

import java.io.File;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LauncherSuggestionTask extends ColorContext implements ColorScheme {
  
  public final Context context;
  public final int label;
  
  public LauncherSuggestionTask(int label, Context context, ValueSource continuation) {
    super(2, continuation);
    this.label = label;
    this.context = context;
  }

  @Override
  public final ValueSource create(ValueSource continuation, Object value) {
    // Labels 0 to 2 are copied as they are. Any other label becomes 3, which invokeSuspend still
    // handles in its default branch.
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
  public final Object invoke(Object scope, Object continuation) {
    // The scope must be a CoroutineScope and the continuation a ValueSource, or the cast throws
    // ClassCastException.
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    ValueSource completion = (ValueSource) continuation;
    switch(label) {
      case 0:
        // Each branch runs a new instance, not this one. All four branches behave the same,
        // because create keeps the label.
        return ((LauncherSuggestionTask)create(completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
      case 1:
        return ((LauncherSuggestionTask)create(completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
      case 2:
        return ((LauncherSuggestionTask)create(completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
    return ((LauncherSuggestionTask)create(completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    // Starts as false, so any check that fails or throws leaves a false result.
    boolean granted = false;
    PackageManager manager;
    switch (label) {
      case 1:
        ResultKt.throwOnFailure(result);
        if (PermissionHelper.checker.checkPermission(context, AppPermissions.CHANGE_WALLPAPER_PERMISSION) == PackageManager.PERMISSION_GRANTED)
          granted = true;
        break;
      case 2:
        ResultKt.throwOnFailure(result);
        manager = context.getPackageManager();
        if ("com.android.vending".equals(PackageQueries.getInstaller(manager)))
          granted = true;
        break;
      case 0:
        ResultKt.throwOnFailure(result);
        // Exceptions from the storage queries are logged and not rethrown, so granted stays false.
        try {
          if (Environment.isExternalStorageRemovable()) {
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state))
              granted = true;
          } else {
            // Look for a removable volume among the app's external files directories
            File[] dirs = context.getExternalFilesDirs(null);
            // Stays null when no directory is removable. Null entries in the array are skipped.
            File dir = null;
            if (dirs != null)
              for (File file : dirs) {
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
        ResultKt.throwOnFailure(result);
        PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        boolean suggestBatteryOptimization = false;
        // The check uses the fixed package name and not the context's package. With no
        // PowerManager, no battery suggestion is made.
        if (powerManager != null && ! powerManager.isIgnoringBatteryOptimizations("bitpit.launcher"))
          suggestBatteryOptimization = true;
        Intent intent = AutoStartIntents.getAutoStartIntent();
        boolean suggestAutoStart = false;
        // Any failure of the activity query is swallowed and leaves suggestAutoStart false.
        if (intent != null)
          try {
            manager = context.getPackageManager();
            if (! PackageQueries.queryActivities(manager, intent, 6).isEmpty())
              suggestAutoStart = true;
          } catch (Exception e) {
          }
        // For example, if battery optimization is still on and no auto-start activity resolves,
        // the result is SUGGEST_DISABLE_BATTERY_OPTIMIZATION.
        return suggestBatteryOptimization && suggestAutoStart ? SuggestionType.SUGGEST_BOTH
              : suggestBatteryOptimization ? SuggestionType.SUGGEST_DISABLE_BATTERY_OPTIMIZATION
              : suggestAutoStart ? SuggestionType.SUGGEST_ENABLE_AUTO_START
              : SuggestionType.SUGGEST_NONE;
    }
    return granted;
  }
}
