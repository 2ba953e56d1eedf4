package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The survey questions' database: each question's key under the source that asks it.
 */
public final class QuestionDataSource extends SQLiteOpenHelper {
    public QuestionDataSource(Context context) {
        super(context, "questions.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE questions (source TEXT NOT NULL, question_key TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
