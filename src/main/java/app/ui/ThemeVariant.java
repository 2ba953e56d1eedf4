/*
 * Two theme variants, LIGHT and DARK, with a shared companion instance and a lazily created value
 * held in static fields.
 */
package app.ui;

import bitpit.launcher.theming.sharing.SharedTheme$TextColor$Companion;

public enum ThemeVariant {
    LIGHT,
    DARK;

    public static final SharedTheme$TextColor$Companion Companion = new SharedTheme$TextColor$Companion();
    public static final LazyValue lazyInstance = LazyFactory.create(2,
            new ValueInitializer(9));
}
