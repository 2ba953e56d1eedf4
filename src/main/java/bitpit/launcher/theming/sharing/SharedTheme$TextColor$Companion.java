package bitpit.launcher.theming.sharing;

/**
 * The shared part of a shared theme's text colour (ThemeVariant).
 */
public final class SharedTheme$TextColor$Companion {
}
