/*
 * Builds a launcher home-screen preview inside a given container by inflating a layout with a
 * light or dark inflater chosen by mode, then wiring its scrollbar and list into a
 * LogSessionHolder adapter. The constructor stores its collaborators, resolves a themed context,
 * fills the list through refreshPreviewList, launches a PreviewLoader, and applies label style,
 * the hide-labels preference and dark-mode label visibility. refreshPreviewList can run again
 * later; pageHolder and pageCountState carry the page between calls, so a page is rebuilt only
 * when the page count changes.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import bitpit.launcher.R;
import bitpit.launcher.preview.PreviewScrollbarView;
import bitpit.launcher.text.LabelHolder;
import bitpit.launcher.theming.color_palette.ColorPalette;

import java.util.ArrayList;

public final class HomeScreenPreview {
    public final ViewGroup container;
    public final PreviewScrollbarView scrollbar;
    public final LinearLayout previewList;
    public final LogSessionHolder previewAdapter;
    public final Settings settings;
    public final SharedPreferences preferences;
    public final PreviewSource previewSource;
    public final ColorScheme colorScheme;
    public final ThemeState themeState;
    public final LayoutInflaters layoutInflaters;
    public final DarkInflater inflaterDark;
    public final CoinStyle labelSource;
    public PageHolder pageHolder;
    public PageCountState pageCountState;
    public final PreviewMode mode;
    public PreviewOwner owner;
    public ContextThemeWrapper themedContext;

    public HomeScreenPreview(
            final PreviewOwner owner,
            final InflaterSource inflaterSource,
            final PreviewMode mode,
            final ViewGroup container,
            final Settings settings,
            final SharedPreferences preferences,
            final PreviewSource previewSource,
            final ColorScheme colorScheme,
            final ThemeState themeState,
            final LayoutInflaters layoutInflaters,
            final DarkInflater inflaterDark,
            final CoinStyle labelSource) {
        this.mode = mode;
        this.container = container;
        this.settings = settings;
        this.preferences = preferences;
        this.previewSource = previewSource;
        this.colorScheme = colorScheme;
        this.themeState = themeState;
        this.layoutInflaters = layoutInflaters;
        this.inflaterDark = inflaterDark;
        this.labelSource = labelSource;
        this.owner = owner;

        ColorPalette palette = owner.palette;
        // The themed context is kept because refreshPreviewList passes it to applyTheme on every
        // call.
        this.themedContext = AttributeResolver.resolve(container.getContext(), palette.preferences, mode);

        LayoutInflater inflater;
        // Ordinal 0 selects the light inflater and 1 the dark one; any other mode goes to the
        // unsupported-mode error.
        switch (mode.ordinal()) {
        case 0:
            inflater = inflaterSource.inflaterLight;
            break;
        case 1:
            inflater = inflaterSource.inflaterDark;
            break;
        default:
            ModeErrors.unsupported();
            throw null;
        }

        // Attaching to the container is what lets the next findViewById calls on the container
        // find the scrollbar and list.
        inflater.inflate(R.layout.home_screen_preview, container, true);

        this.scrollbar = (PreviewScrollbarView) container.findViewById(R.id.scroll_view);

        this.previewList = (LinearLayout) container.findViewById(R.id.hsi_preview_list);

        this.previewAdapter = new LogSessionHolder(inflaterSource, scrollbar, previewList, inflater);

        // This must come after previewList, themedContext and the other fields it reads are
        // assigned.
        refreshPreviewList();

        CoroutineLauncher.launch(settings, null, 0, new PreviewLoader(this, null, 26), 3);

        previewAdapter.applyValue(((DarkInflaterImpl) inflaterDark).getValue());

        // labelSource must be a LabelHolder at runtime, or this cast throws ClassCastException.
        LabelHolder labelHolder = (LabelHolder) labelSource;
        Label label = labelHolder.label;
        LabelStyle style = Label.createStyle(label, 1);
        // pageHolder can still be null here if refreshPreviewList failed to create one.
        if (pageHolder != null) {
            pageHolder.bind(style, themeState.getState());
        }

        previewAdapter.binding.bindStyle(label.style);

        // Every item's label view gets the same style that was bound to the page.
        ArrayList items = previewAdapter.items;
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object item = items.get(index);
            index++;
            LabelStyles.applyLabelStyle(((LabelItem) item).labelView, style);
        }

        // A missing preference counts as false, so labels are shown by default.
        boolean hideLabels = preferences.getBoolean("bitpit.launcher.key.HIDE_DESKTOP_LABELS", false);
        previewAdapter.setHideLabels(hideLabels);

        PreviewBinding binding = previewAdapter.binding;
        InflaterSource host = (InflaterSource) previewAdapter.host;
        boolean darkMode = host.container.isDarkMode();
        // This flag is separate from the hide-labels setting: labels are suppressed whenever the
        // host container reports dark mode.
        binding.showLabels = !darkMode;

        // The scroll view is redrawn so the new label flag takes effect.
        binding.scrollView.invalidate();
    }

    // Recreates the page holder when the page count changed, then rebinds it to the current state.
    public final void refreshPreviewList() {
        PreviewState themeState = this.themeState.getState();
        int count = themeState.getCount();
        PageCountState currentCount = this.pageCountState;

        boolean reattachPage;
        // Example: with 4 pages recorded and a state count of 5, the old page view is removed and
        // a new holder is built and later added. With the same count of 4, the holder is reused
        // and not added again.
        if (currentCount == null || count != currentCount.count) {
            PageHolder existing = pageHolder;
            if (existing != null) {
                View existingView = existing.view;
                if (existingView != null)
                    previewList.removeView(existingView);
            }

            PageHolder newHolder = PageHolderFactory.create(themeState.getCount(), previewList, null, false);
            if (newHolder == null) {
                CoroutineErrors.reportError("Required value was null.");
                // The old page is already out of the list, so even the old count must build anew.
                this.pageCountState = null;
                return;
            }

            pageHolder = newHolder;
            this.pageCountState = new PageCountState(themeState.getCount());
            reattachPage = true;
        } else {
            reattachPage = false;
        }

        // The local reads the field, which now holds either the new holder or the unchanged one.
        PageHolder pageHolder = this.pageHolder;
        if (pageHolder != null) {
            View holderView = pageHolder.view;
            InsetsControllerBase.applyColor(holderView, previewSource.color);

            PreviewOwner owner = this.owner;
            pageHolder.update(themeState, colorScheme, owner.settings);

            LabelHolder labelHolder = (LabelHolder) labelSource;
            Label label = labelHolder.label;
            LabelStyle style = Label.createStyle(label, 1);
            pageHolder.bind(style, themeState);

            pageHolder.applyTheme(this.themedContext, owner.settings, themeState);

            if (reattachPage) {
                // Index 0 keeps the page above the list's other children; a reused holder is
                // already attached.
                previewList.addView(holderView, 0);
            }
            return;
        }
        // This is reached only when the count is unchanged but no holder is held, and it is
        // reported instead of thrown.
        CoroutineErrors.reportError("Required value was null.");
    }
}
