package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The transport store: the contexts events are sent to, and the events waiting for each.
 * TransportContextLoader.apply reads it.
 */
public final class TransportDatabase extends SQLiteOpenHelper {
    public TransportDatabase(Context context) {
        super(context, "transport.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // extras hold the backend's bytes in Base64; priority is a PriorityMapping ordinal.
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL REFERENCES transport_contexts(_id) ON DELETE CASCADE, payload BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
