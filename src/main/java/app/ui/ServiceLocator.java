/*
 * Gives access to the app's context, database, network, store and cache from one interface.
 */
package app.ui;

import android.content.Context;

import bitpit.launcher.savesystem.Database;

public interface ServiceLocator {
    AutoStartIntents getCache();

    Context getContext();

    Database getDatabase();

    Network getNetwork();

    Store getStore();
}
