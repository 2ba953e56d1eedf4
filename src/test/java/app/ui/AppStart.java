/*
 * Walks each activity's view tree from the content frame down and prints one line per view,
 * indenting each child two spaces more than its parent. A line shows the view's class, its
 * resource entry name when it has an id, its text when it is a TextView, and a hidden mark when it
 * is not visible.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bitpit.launcher.purchase.ui.PurchaseProActivity;
import bitpit.launcher.settings.SettingsActivity;
import bitpit.launcher.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host: each of the three activities in turn, printing the views it shows.
 * Run with `mvn test -Dtest=AppStart` (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        for (Class<? extends Activity> type : java.util.List.of(HomeActivity.class, SettingsActivity.class, PurchaseProActivity.class)) {
            // setup takes the activity through create, start and resume, so onCreate has built its
            // views before they are printed.
            Activity activity = Robolectric.buildActivity(type).setup().get();
            System.out.println("== " + type.getName());
            print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
        }
    }

    private static void print(View view, String indent) {
        // Views created in code without an id print no id part.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Both INVISIBLE and GONE print as hidden.
        String hidden = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + hidden);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Recurses depth first, so each child's subtree prints before its next sibling.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
