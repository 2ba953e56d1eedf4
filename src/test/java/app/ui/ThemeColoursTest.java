package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import bitpit.launcher.R;
import bitpit.launcher.theming.color_palette.ColorPalette;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ThemeColoursTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Launcher);

    @Test
    public void createColorPairTakesThePaletteWhenDarkAndWhiteWithThePrimaryWhenLight() {
        ColorPalette palette = new ColorPalette(null, 0xFFEEEEEE, 0xFF222222);
        ColorPair dark = ThemeColors.createColorPair(new ThemeConfig(true, null), palette, context);
        assertEquals(0xFF222222, dark.background);
        assertEquals(0xFFEEEEEE, dark.foreground);
        ColorPair light = ThemeColors.createColorPair(new ThemeConfig(false, null), palette, context);
        assertEquals(0xFFFFFFFF, light.background);
        assertEquals(0xFF1A73E8, light.foreground);
    }

    @Test
    @Config(qualifiers = "night")
    public void compositeOverlayIfNeededLightensOnlyTheSurfaceColour() {
        ElevationOverlayProvider provider = new ElevationOverlayProvider(context);
        assertEquals(0xFF121212, provider.surfaceColor);
        // 4 dp at density 1: 9.2% white over the surface, then the accent at alpha 5.
        assertEquals(0xFF292A2C, provider.compositeOverlayIfNeeded(0xFF121212, 4f));
        // The caller's alpha is kept.
        assertEquals(0x80292A2C, provider.compositeOverlayIfNeeded(0x80121212, 4f));
        // No elevation, no overlay.
        assertEquals(0xFF121212, provider.compositeOverlayIfNeeded(0xFF121212, 0f));
        assertEquals(0xFF336699, provider.compositeOverlayIfNeeded(0xFF336699, 4f));
    }

    @Test
    public void compositeOverlayIfNeededLeavesColoursAloneWhenTheThemeDisablesIt() {
        ElevationOverlayProvider provider = new ElevationOverlayProvider(context);
        assertEquals(0xFFFFFFFF, provider.compositeOverlayIfNeeded(0xFFFFFFFF, 4f));
    }
}
