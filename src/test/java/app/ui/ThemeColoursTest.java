/*
 * Covers several theming helpers under a context themed with R.style.Theme_Launcher. They build a
 * colour pair from a palette depending on darkness, lighten a dark surface colour with an
 * elevation overlay, pick a wallpaper colour or defer to a repository in a coroutine, and copy
 * text styles under a keep mask. The run helper starts a suspend call on the main dispatcher and
 * idles the Robolectric main looper, so the deferred result is complete before it is read.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperColors;

import android.content.Context;
import android.view.ContextThemeWrapper;

import bitpit.launcher.R;
import bitpit.launcher.theming.WallpaperColorPalette;
import bitpit.launcher.theming.color_palette.ColorPalette;

import kotlin.Triple;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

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
        // In the dark pair, the palette's second and third arguments become foreground and
        // background; the light pair does not use them.
        ColorPalette palette = new ColorPalette(null, 0xFFEEEEEE, 0xFF222222);
        ColorPair dark = ThemeColors.createColorPair(new ThemeConfig(true, null), palette, context);
        assertEquals(0xFF222222, dark.background);
        assertEquals(0xFFEEEEEE, dark.foreground);
        ColorPair light = ThemeColors.createColorPair(new ThemeConfig(false, null), palette, context);
        assertEquals(0xFFFFFFFF, light.background);
        // The light pair gets a white background and a foreground that does not come from the
        // palette.
        assertEquals(0xFF1A73E8, light.foreground);
    }

    @Test
    @Config(qualifiers = "night")
    public void compositeOverlayIfNeededLightensOnlyTheSurfaceColour() {
        ElevationOverlayProvider provider = new ElevationOverlayProvider(context);
        // In night mode the surface colour is 0xFF121212, and only inputs equal to it in RGB get
        // the overlay, whatever their alpha.
        assertEquals(0xFF121212, provider.surfaceColor);
        // 4 dp at density 1: 9.2% white over the surface, then the accent at alpha 5.
        assertEquals(0xFF292A2C, provider.compositeOverlayIfNeeded(0xFF121212, 4f));
        // The caller's alpha is kept.
        assertEquals(0x80292A2C, provider.compositeOverlayIfNeeded(0x80121212, 4f));
        // No elevation, no overlay.
        assertEquals(0xFF121212, provider.compositeOverlayIfNeeded(0xFF121212, 0f));
        // A colour other than the surface passes through unchanged, even at 4 dp.
        assertEquals(0xFF336699, provider.compositeOverlayIfNeeded(0xFF336699, 4f));
    }

    @Test
    public void compositeOverlayIfNeededLeavesColoursAloneWhenTheThemeDisablesIt() {
        ElevationOverlayProvider provider = new ElevationOverlayProvider(context);
        // Outside the night qualifier, the same 4 dp request leaves white untouched.
        assertEquals(0xFFFFFFFF, provider.compositeOverlayIfNeeded(0xFFFFFFFF, 4f));
    }

    /**
     * With DEFAULT start on the main dispatcher the coroutine is only queued. idle() runs the main
     * looper until the coroutine finishes; getCompleted would throw if it had not.
     */
    private static Object run(WallpaperColorCoroutine coroutine, Object argument) {
        Deferred<Object> result = BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> coroutine.invoke(argument, cont));
        shadowOf(getMainLooper()).idle();
        return result.getCompleted();
    }

    @Test
    public void wallpaperColorCoroutinePicksTheColourAndDarknessOrAsksTheRepository() {
        // This repository returns whatever it resumes with, so any result passed through it
        // arrives unchanged.
        ColorContext repository = new ColorContext(context) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
        WallpaperState state = new WallpaperState(
                new WallpaperColorPalette(0xFF102030, null, null, WallpaperColors.HINT_SUPPORTS_DARK_THEME));
        // Mode 0 takes a Triple of explicit colour, wallpaper state and night mode. With no
        // explicit colour, the wallpaper palette's first colour is used and its dark-theme hint
        // makes the result dark.
        ColorPair2 fromWallpaper = (ColorPair2) run(new WallpaperColorCoroutine(repository, 0), new Triple<>(null, state, 0));
        assertEquals(0xFF102030, fromWallpaper.getColor());
        assertEquals(true, fromWallpaper.isDark());
        // An explicit colour wins, and night mode 1 (1.9 truncated) is light whatever the wallpaper.
        ColorPair2 explicit = (ColorPair2) run(new WallpaperColorCoroutine(repository, 0), new Triple<>(0xFFAA0000, state, 1.9));
        assertEquals(0xFFAA0000, explicit.getColor());
        assertEquals(false, explicit.isDark());
        // Mode 1 takes a ColorRequest instead and returns the pair that createColorPair gives for
        // a dark config: background 0xFF222222 and foreground 0xFFEEEEEE.
        ColorPair pair = (ColorPair) run(new WallpaperColorCoroutine(repository, 1),
                new ColorRequest(new ThemeConfig(true, null), new ColorPalette(null, 0xFFEEEEEE, 0xFF222222)));
        assertEquals(0xFF222222, pair.background);
        assertEquals(0xFFEEEEEE, pair.foreground);
    }

    @Test
    public void textStylesCopyTheBaseExceptWhereTheMaskKeepsIt() {
        TextStyle base = BaseTextStyle.DEFAULT;
        // The mask (1 << 1) | (1 << 17) sets bits 1 and 17. The asserts show that fontSize and
        // lineHeight then come from the base despite the 30 and 40 passed, while weight, family
        // and letter spacing take the new values.
        TextStyle copy = TextStyle.copyWith(base, 30f, 700, StyleKind.SERIF, 0.1f, 40f, null, (1 << 1) | (1 << 17));
        assertEquals(base.fontSize, copy.fontSize, 0f);
        assertEquals(700, copy.fontWeight);
        assertEquals(StyleKind.SERIF, copy.fontFamily);
        assertEquals(0.1f, copy.letterSpacing, 0f);
        assertEquals(base.lineHeight, copy.lineHeight, 0f);
        // The headline style uses the default headline size, the default monospace font is
        // MONOSPACE, the styles entry at MONOSPACE's ordinal is 1, and the lazy variant list holds
        // LIGHT then DARK.
        assertEquals(StyleDefaults.headlineSize, TextStyles.headlineStyle.fontSize, 0f);
        assertEquals(StyleKind.MONOSPACE, StyleDefaults.monospaceFont);
        assertEquals(1, Styles.styles[StyleKind.MONOSPACE.ordinal()]);
        assertEquals(java.util.Arrays.asList(ThemeVariant.LIGHT, ThemeVariant.DARK), ThemeVariant.lazyInstance.getValue());
    }
}
