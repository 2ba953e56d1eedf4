/*
 * Invoked with a SQLiteDatabase, reads every row of the apps table into an array of DbItem, in
 * cursor order.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A numbered query over a database; label 26, the one used, reads every stored app entry.
 */
public final class CanonicalQuery implements ActionFunction {
    public final int label;

    public CanonicalQuery(int label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object db) {
        // try-with-resources closes the cursor even when reading a row throws.
        try (Cursor cursor = ((SQLiteDatabase) db).rawQuery(
                "SELECT package_name, class_name, serial, flags, last_updated FROM apps", null)) {
            // The array is sized from the row count, and each moveToNext fills the next slot; an
            // empty table gives an empty array.
            DbItem[] items = new DbItem[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                items[i] = new DbItem(cursor.getString(0), cursor.getString(1), cursor.getLong(2),
                        cursor.getInt(3), cursor.getLong(4));
            }
            return items;
        }
    }
}
