/*
 * Starts SettingsActivity through Robolectric and checks the community screen: its key and title,
 * the order of its eleven rows, the invite row's summary, and the intents started when rows are
 * tapped. The invite reward comes from the remote_config preferences. A hide_invite_button entry
 * in FeatureFlags.values swaps the invite row for a plain share row.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bitpit.launcher.R;
import bitpit.launcher.settings.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class CommunitySettingsTest {
    /**
     * FeatureFlags.values is static, so clearing it after each test keeps a flag set by one test
     * from changing the next.
     */
    @After
    public void clearFlags() {
        FeatureFlags.values.clear();
    }

    private static SettingsActivity start() {
        // setup() takes the activity through create, start and resume, so the list rows exist
        // before the test reads them.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Finds a screen item by key, failing the test with the key as the message when no item has
     * it.
     */
    private static SettingsItem item(SettingsActivity activity, String key) {
        for (SettingsItem item : activity.screen.items) {
            if (item.key.equals(key)) {
                return item;
            }
        }
        throw new AssertionError(key);
    }

    /**
     * Each row is a LinearLayout whose second child is a group of texts; the first of those texts
     * is the title.
     */
    private static String rowTitle(SettingsActivity activity, int row) {
        LinearLayout texts = (LinearLayout) ((LinearLayout) activity.list.getChildAt(row)).getChildAt(1);
        return ((TextView) texts.getChildAt(0)).getText().toString();
    }

    @Test
    public void startsAndShowsTheCommunityRowsInOrder() {
        SettingsActivity activity = start();
        assertEquals("screen_community", activity.screen.key);
        assertEquals(R.string.pref_category_community, activity.screen.titleRes);
        List<String> keys = new ArrayList<>();
        for (SettingsItem item : activity.screen.items) {
            keys.add(item.key);
        }
        assertEquals(Arrays.asList("discord", "twitter", "medium", "telegram", "instagram", "reddit",
                "share_app", "rate", "translations", "credits", "press_kit"), keys);
        assertEquals(11, activity.list.getChildCount());
        assertEquals("Discord", rowTitle(activity, 0));
        assertEquals("Invite a friend", rowTitle(activity, 6));
        assertEquals("Press kit", rowTitle(activity, 10));
    }

    @Test
    public void inviteEntryOffersTheConfiguredRewardOrFifty() {
        // With no remote_config value the summary uses 50 days; after 14 is stored under
        // invite_reward_trial_days, a newly started activity shows 14.
        assertEquals("You both get 50 days of Pro", item(start(), "share_app").summary);
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", 0).edit()
                .putInt("invite_reward_trial_days", 14).commit();
        assertEquals("You both get 14 days of Pro", item(start(), "share_app").summary);
    }

    @Test
    public void flagReplacesInviteWithPlainShare() {
        FeatureFlags.values.put("hide_invite_button", Boolean.TRUE);
        SettingsActivity activity = start();
        SettingsItem share = item(activity, "share_app");
        assertEquals(R.string.pref_share, share.titleRes);
        assertNull(share.summary);
        // Row 6 is the share row; with the flag set, tapping it starts a chooser wrapping an
        // ACTION_SEND intent.
        activity.list.getChildAt(6).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void tappingALinkEntryOpensItsPage() {
        SettingsActivity activity = start();
        // Row 3 is the telegram entry, so its click opens link_telegram with ACTION_VIEW.
        activity.list.getChildAt(3).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.link_telegram)), intent.getData());
    }
}
