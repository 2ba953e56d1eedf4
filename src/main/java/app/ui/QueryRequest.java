package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * A numbered query with one argument; label 7, the one used, lists the question keys of a source
 * in the order they were stored.
 */
public final class QueryRequest implements ActionFunction {
    public final String source;
    public final int label;

    public QueryRequest(String source, int label) {
        this.source = source;
        this.label = label;
    }

    @Override
    public Object invoke(Object db) {
        List<String> keys = new ArrayList<>();
        try (Cursor cursor = ((SQLiteDatabase) db).rawQuery(
                "SELECT question_key FROM questions WHERE source = ? ORDER BY rowid", new String[] {source})) {
            while (cursor.moveToNext()) {
                keys.add(cursor.getString(0));
            }
        }
        return keys;
    }
}
