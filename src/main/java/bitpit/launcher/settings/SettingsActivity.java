/*
 * Builds the community settings screen and lays it out in code. onCreate creates a CommunityScreen
 * from its host, navigator, config, remote config, referral state and section store. The referral
 * state and the screen share one RemoteConfigStore. onCreate then asks the screen for a root group
 * and adds one row per item, in list order, to a vertical list inside a ScrollView.
 */
package bitpit.launcher.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.AppConfig;
import app.ui.AppNavigator;
import app.ui.CommunityScreen;
import app.ui.ReferralStateImpl;
import app.ui.RemoteConfigStore;
import app.ui.SectionStore;
import app.ui.SettingsGroup;
import app.ui.SettingsGroupBuilder;
import app.ui.SettingsHost;
import app.ui.SettingsItem;

/**
 * Shows the community settings: a row an item with its icon, title and summary; a tap runs
 * the item's action.
 */
public final class SettingsActivity extends Activity {
    public SettingsGroup screen;
    public LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One store instance, passed both to the screen and to the referral state below.
        RemoteConfigStore remoteConfig = new RemoteConfigStore(this);
        CommunityScreen community = new CommunityScreen(new SettingsHost(this), new AppNavigator(this),
                new AppConfig(this), remoteConfig, new ReferralStateImpl(this, remoteConfig), new SectionStore());
        screen = community.buildScreen(this, new SettingsGroupBuilder(null, "root"));
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // Rows are built once here, so items added to the group later are not shown.
        for (SettingsItem item : screen.items) {
            list.addView(row(item));
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private LinearLayout row(SettingsItem item) {
        ImageView icon = new ImageView(this);
        // An item's own drawable wins; iconRes is read only when icon is null.
        icon.setImageDrawable(item.icon != null ? item.icon : getDrawable(item.iconRes));
        TextView title = new TextView(this);
        // A title resource of 0 means none, so the plain title text is shown; the summary below
        // follows the same rule.
        title.setText(item.titleRes != 0 ? getText(item.titleRes) : item.title);
        TextView summary = new TextView(this);
        summary.setText(item.summaryRes != 0 ? getText(item.summaryRes) : item.summary);
        LinearLayout texts = new LinearLayout(this);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.addView(title);
        texts.addView(summary);
        LinearLayout row = new LinearLayout(this);
        row.addView(icon);
        row.addView(texts);
        // The action is read at tap time, so onClick must be non-null by the time the row is
        // tapped.
        row.setOnClickListener(v -> item.onClick.run());
        return row;
    }
}
