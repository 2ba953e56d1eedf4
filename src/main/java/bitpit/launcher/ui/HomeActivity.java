/*
 * Sets up the launcher's home screen preview in a bare FrameLayout. onCreate registers the
 * activity in ActivityRegistry and creates a FragmentManager over the content frame and a Settings
 * scope. It then builds a HomeScreenPreview from the app preferences, colour and dimension
 * resources, a label style, and inflaters built on those preferences. onDestroy removes the
 * registration and closes the scope. getSupportFragmentManager returns the manager created in
 * onCreate, so it is null before onCreate runs.
 */
package bitpit.launcher.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.ui.ActivityRegistry;
import app.ui.ColorScheme;
import app.ui.DarkInflaterImpl;
import app.ui.FragmentManager;
import app.ui.HomeScreenPreview;
import app.ui.InflaterSource;
import app.ui.Label;
import app.ui.LabelStyle;
import app.ui.LayoutInflaters;
import app.ui.PreviewMode;
import app.ui.PreviewOwner;
import app.ui.PreviewSource;
import app.ui.PreviewState;
import app.ui.Settings;
import app.ui.SettingsScope;
import app.ui.ThemeState;
import bitpit.launcher.R;
import bitpit.launcher.text.LabelHolder;
import bitpit.launcher.theming.color_palette.ColorPalette;

/**
 * The launcher's start: the home screen preview, with the fragments shown over it.
 */
public final class HomeActivity extends Activity {
    private FragmentManager fragmentManager;
    private Settings scope;
    public HomeScreenPreview preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistry.add(this);
        FrameLayout content = new FrameLayout(this);
        setContentView(content);
        fragmentManager = new FragmentManager(content);
        scope = new Settings();
        // This is the file name the default shared preferences use, package name plus
        // _preferences, so it shares its values with them.
        SharedPreferences preferences = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        // This one instance is shared by InflaterSource, the preview itself and DarkInflaterImpl.
        LayoutInflaters inflaters = new LayoutInflaters(this, preferences);
        int homeCell = getColor(R.color.preview_home_cell);
        int cell = getColor(R.color.preview_cell);
        // The first page is the home page.
        ColorScheme cellColors = (state, index) -> (Integer) index == 0 ? homeCell : cell;
        Label label = new Label(new LabelStyle(getColor(R.color.preview_label),
                getResources().getDimension(R.dimen.preview_label_size), 2));
        preview = new HomeScreenPreview(
                new PreviewOwner(new ColorPalette(preferences, getColor(R.color.white), getColor(R.color.preview_dark)),
                        new SettingsScope(getResources().getDimensionPixelSize(R.dimen.preview_cell_size))),
                new InflaterSource(inflaters, this), PreviewMode.LIGHT, content, scope, preferences,
                new PreviewSource(getColor(R.color.preview_page)), cellColors, new ThemeState(new PreviewState(1)),
                inflaters, new DarkInflaterImpl(inflaters), new LabelHolder(label));
    }

    @Override
    protected void onDestroy() {
        // Undoes the add made at the start of onCreate.
        ActivityRegistry.remove(this);
        // Closes the scope built in onCreate, before the activity finishes tearing down.
        scope.close();
        super.onDestroy();
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public boolean isDarkMode() {
        // Only the night bits of uiMode are compared, so UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED both give false.
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
