/*
 * Checks four small pieces under Robolectric: a question loader returns only the keys stored for
 * one source, a view delegate forwards each show call to its view and refuses to work without one,
 * a preference-backed value reads as null until set and then writes through, and a report holder's
 * copy starts without the callbacks registered on the original.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionsAndStoredValuesTest {
    @Test
    public void loadQuestionsListsTheKeysOfItsSource() {
        QuestionDataSource source = new QuestionDataSource(RuntimeEnvironment.getApplication());
        // Two rows use the source "onboarding" and the middle row uses another source, so the
        // filter is checked against a non-matching row between two matching ones.
        String[][] rows = {{"onboarding", "q1"}, {"settings", "q2"}, {"onboarding", "q3"}};
        for (String[] row : rows) {
            ContentValues values = new ContentValues();
            values.put("source", row[0]);
            values.put("question_key", row[1]);
            source.getWritableDatabase().insert("questions", null, values);
        }
        QuestionListLoader loader = new QuestionListLoader(source);
        // The expected list keeps insertion order, q1 then q3, and leaves out q2 because its
        // source differs; an unknown source gives an empty list rather than null.
        assertEquals(List.of("q1", "q3"), loader.loadQuestions("onboarding"));
        assertTrue(loader.loadQuestions("nobody").isEmpty());
    }

    @Test
    public void showMethodsCallTheViewAndNeedOne() {
        List<String> calls = new ArrayList<>();
        SurveyView view = new SurveyView() {
            public void showLoading() { calls.add("loading"); }
            public void showQuestions() { calls.add("questions"); }
            public void showSummary() { calls.add("summary"); }
            public void showEmpty() { calls.add("empty"); }
        };
        SurveyViewDelegate delegate = new SurveyViewDelegate(view);
        delegate.showLoading();
        delegate.showQuestions();
        delegate.showSummary();
        delegate.showEmpty();
        // The recorded order matches the call order, which shows that each delegate method reaches
        // exactly its own view method.
        assertEquals(List.of("loading", "questions", "summary", "empty"), calls);
        // A delegate built on a null view fails with IllegalStateException once a show method is
        // called.
        assertThrows(IllegalStateException.class, () -> new SurveyViewDelegate(null).showLoading());
    }

    @Test
    public void prefsStoredValueAbsentAndPresent() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("stored", 0);
        // The subclass supplies the int read and write for the key "count".
        PrefsStoredValue value = new PrefsStoredValue(prefs, "count", 7) {
            public Object readFromPrefs(SharedPreferences p) { return p.getInt(key, 0); }
            public void writeToEditor(SharedPreferences.Editor editor, Object obj) { editor.putInt(key, (Integer) obj); }
        };
        // getValue is null before any write, even though readFromPrefs alone would answer the
        // default 0.
        assertNull(value.getValue());
        value.setValue(3);
        // setValue writes straight through to the shared preferences, so reading the raw prefs
        // already sees 3.
        assertEquals(3, prefs.getInt("count", 0));
        assertEquals(3, value.getValue());
    }

    @Test
    public void reportHolderCopyStartsEmpty() {
        ReportHolder holder = new ReportHolder(new CallbackList(0));
        Callback callback = (dialog, continuation) -> null;
        holder.register(callback);
        assertEquals(List.of(callback), holder.getHolder());
        // Registering adds the callback to the live list, while copy() returns a holder whose list
        // starts empty.
        assertTrue(holder.copy().getHolder().isEmpty());
    }
}
