/*
 * Robolectric tests that pin down what WidgetCompat returns for several inputs. The first two
 * tests cover widget minimum heights and resize ranges, written in virtual cells. The rest cover
 * font variation strings, PendingIntent descriptions, channel formats read from audio descriptors,
 * and opaque wallpaper palettes. The font test commits a preference, and its last assertion
 * depends on that earlier write.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.PendingIntent;
import android.app.WallpaperColors;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.fonts.FontVariationAxis;
import android.media.AudioDescriptor;

import bitpit.launcher.R;
import bitpit.launcher.theming.WallpaperColorPalette;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetCompatTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Pixel height of one virtual cell; expected heights are multiples of it, so the assertions
     * hold whatever size the resource gives.
     */
    private final int cell = context.getResources().getDimensionPixelSize(R.dimen.widget_virtual_cell_height);

    /**
     * Only minHeight and targetCellHeight are set; every other field keeps its default of zero.
     */
    private static AppWidgetProviderInfo widget(int minHeight, int targetCellHeight) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.minHeight = minHeight;
        info.targetCellHeight = targetCellHeight;
        return info;
    }

    private int px(int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    @Test
    public void widgetMinHeightFollowsCellsOrMinHeight() {
        // 2 cells against a larger minHeight give minHeight; against a smaller one, 2 cells.
        assertEquals(cell * 5 / 2, WidgetCompat.getWidgetMinHeight(widget(cell * 5 / 2, 2), context));
        // One cell of minHeight is below two cells, so the two-cell height wins.
        assertEquals(cell * 2, WidgetCompat.getWidgetMinHeight(widget(cell, 2), context));
        // No cell count: one cell if minHeight fits, else at least two.
        assertEquals(cell, WidgetCompat.getWidgetMinHeight(widget(cell / 2, 0), context));
        // One and a half cells won't fit in one cell, so the result goes up to two cells.
        assertEquals(cell * 2, WidgetCompat.getWidgetMinHeight(widget(cell * 3 / 2, 0), context));
        // At 3.2 cells the minHeight is already above two cells, so it is returned as is.
        assertEquals(cell * 16 / 5, WidgetCompat.getWidgetMinHeight(widget(cell * 16 / 5, 0), context));
    }

    @Test
    public void widgetSizeRangeBoundsTheDeclaredSizes() {
        int minWidth = px(R.dimen.widget_min_resize_width);
        int minResize = px(R.dimen.widget_min_resize_height);
        int home = px(R.dimen.widget_max_resize_height_home);
        int popup = px(R.dimen.widget_max_resize_height_popup);
        // With no cell count, 1.5 cells of minHeight gives a minimum height of two cells, as
        // checked in the test above.
        AppWidgetProviderInfo info = widget(cell * 3 / 2, 0);
        // Resize minimums of 1 pixel are below the resource floors, so the floors are expected
        // instead.
        info.minResizeWidth = 1;
        info.minResizeHeight = 1;
        WidgetSizeInfo size = WidgetCompat.getWidgetSizeRange(info, context, false);
        assertEquals(cell * 2, size.minHeight);
        assertEquals(minWidth, size.minWidth);
        assertEquals(minResize, size.heightRange.first);
        assertEquals(home, size.heightRange.last);
        // A declared maximum below the minimum height is raised to it; one above the host's can't raise it.
        info.maxResizeHeight = 1;
        assertEquals(cell * 2, WidgetCompat.getWidgetSizeRange(info, context, true).heightRange.last);
        info.maxResizeHeight = home * 2;
        assertEquals(popup, WidgetCompat.getWidgetSizeRange(info, context, true).heightRange.last);
        // A width above the floor is kept, and a height of three times the home maximum is cut to
        // that maximum.
        info.minResizeWidth = minWidth + 7;
        info.minResizeHeight = home * 3;
        size = WidgetCompat.getWidgetSizeRange(info, context, false);
        assertEquals(minWidth + 7, size.minWidth);
        assertEquals(home, size.heightRange.first);
    }

    private Context withWeightAdjustment(int adjustment) {
        // Works on a copy, so the shared context's configuration is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontWeightAdjustment = adjustment;
        return context.createConfigurationContext(configuration);
    }

    @Test
    public void fontVariationSettingsWithAndWithoutAdjustment() {
        FontSettingsSource axes = new FontSettingsSource(Arrays.asList(new FontVariationAxis("wght", 500f), new FontVariationAxis("wdth", 90f)));
        // Each axis becomes "'tag' value", and the entries are joined by a comma and a space.
        assertEquals("'wght' 500.0, 'wdth' 90.0", WidgetCompat.buildFontVariationSettings(axes, context));
        // commit() writes at once, so the next call already sees the saved width of 100 in place
        // of the declared 90.
        DimenUtils.getFontSettings(context).prefs.edit().putFloat("wdth", 100f).commit();
        assertEquals("'wght' 500.0, 'wdth' 100.0", WidgetCompat.buildFontVariationSettings(axes, context));
        FontSettingsSource none = new FontSettingsSource(Collections.emptyList());
        // With no axes, only a weight entry comes from the adjustment: 300 gives 700, and 700
        // gives 1000.
        assertEquals("'wght' 700.0", WidgetCompat.buildFontVariationSettings(none, withWeightAdjustment(300)));
        assertEquals("'wght' 1000.0", WidgetCompat.buildFontVariationSettings(none, withWeightAdjustment(700)));
        assertEquals("'wght' 500.0, 'wdth' 100.0,'wght' 700.0", WidgetCompat.buildFontVariationSettings(axes, withWeightAdjustment(300)));
    }

    @Test
    public void describePendingIntentNamesCreatorAndType() {
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent("a"), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent activity = PendingIntent.getActivity(context, 0, new Intent("b"), PendingIntent.FLAG_IMMUTABLE);
        String pkg = context.getPackageName();
        // The description holds the creating package and the intent type.
        assertEquals("Pi(pn=" + pkg + ", t=broadcast)", WidgetCompat.describePendingIntent(broadcast));
        assertEquals("Pi(pn=" + pkg + ", t=activity)", WidgetCompat.describePendingIntent(activity));
    }

    @Test
    public void audioDescriptorsKeepValidLpcmChannelCounts() {
        AudioDescriptor eight = new AudioDescriptor(1, 0, new byte[] {0x0F, 0x7F, 0x07});
        AudioDescriptor two = new AudioDescriptor(1, 0, new byte[] {0x09, 0x7F, 0x07});
        AudioDescriptor twoAgain = new AudioDescriptor(1, 0, new byte[] {0x09, 0x07, 0x07});
        AudioDescriptor shortSad = new AudioDescriptor(1, 0, new byte[] {0x0F, 0x7F});
        AudioDescriptor ac3 = new AudioDescriptor(1, 0, new byte[] {0x15, 0x07, 0x50});
        // The descriptor named shortSad has two bytes, where the others have three.
        SadParser parser = WidgetCompat.parseAudioDescriptors(Arrays.asList(two, shortSad, eight, ac3, twoAgain));
        // The list holds only two formats, and seven-point-one comes first even though the
        // descriptor named two is first in the input.
        assertEquals(Arrays.asList(AudioChannelFormat.SEVEN_POINT_ONE, AudioChannelFormat.STEREO), parser.formats);
        // A null list gives the shared empty parser rather than a new one.
        assertEquals(EmptySadParser.INSTANCE, WidgetCompat.parseAudioDescriptors(null));
    }

    @Test
    public void wallpaperPaletteIsOpaque() {
        // The alphas differ, down to zero, but each palette colour keeps only the RGB part and is
        // made fully opaque.
        WallpaperColors full = new WallpaperColors(Color.valueOf(0x80123456), Color.valueOf(0x10abcdef), Color.valueOf(0x00010203), 4);
        WallpaperColorPalette palette = WidgetCompat.toWallpaperColorPalette(full);
        assertEquals(0xFF123456, palette.primary);
        assertEquals(Integer.valueOf(0xFFABCDEF), palette.secondary);
        assertEquals(Integer.valueOf(0xFF010203), palette.tertiary);
        assertEquals(4, palette.colorHints);
        // Missing secondary and tertiary colours stay null and are not filled in.
        palette = WidgetCompat.toWallpaperColorPalette(new WallpaperColors(Color.valueOf(0x80123456), null, null));
        assertNull(palette.secondary);
        assertNull(palette.tertiary);
    }
}
