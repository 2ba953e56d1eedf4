package bitpit.launcher.savesystem;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The launcher's own database; dao opens it and is what queries run on.
 */
public final class Database {
    public final SQLiteOpenHelper dao;

    public Database(Context context) {
        this.dao = new SQLiteOpenHelper(context, "launcher.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // One row a launcher activity, keyed by component and user serial.
                db.execSQL("CREATE TABLE apps (package_name TEXT NOT NULL, class_name TEXT NOT NULL, "
                        + "serial INTEGER NOT NULL, flags INTEGER NOT NULL DEFAULT 0, "
                        + "last_updated INTEGER NOT NULL DEFAULT 0, "
                        + "PRIMARY KEY (package_name, class_name, serial))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
