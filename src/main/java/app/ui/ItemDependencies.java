/*
 * Gathers what icon items are built with. The context, icon cache and database come from the
 * caller. The package manager, user manager, launcher and profile resolver are derived from that
 * context once, at construction. Every item given this object therefore shares the same instances.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.UserManager;

import bitpit.launcher.savesystem.Database;

/**
 * What every icon item is built with.
 */
public final class ItemDependencies {
    public final Context context;
    public final IconCache iconStore;
    public final Database database;
    public final PackageManager resourceLoader;
    public final UserManager badgeProvider;
    public final ItemLauncher launchDelegate;
    public final ProfileResolverImpl profileResolver;

    public ItemDependencies(Context context, IconCache iconStore, Database database) {
        this.context = context;
        this.iconStore = iconStore;
        this.database = database;
        // All four derived fields read the context inside the constructor, so it must be usable
        // when this object is built.
        this.resourceLoader = context.getPackageManager();
        this.badgeProvider = context.getSystemService(UserManager.class);
        this.launchDelegate = new ItemLauncher(context);
        this.profileResolver = new ProfileResolverImpl(context);
    }
}
