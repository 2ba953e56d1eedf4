package app.ui;

import kotlin.jvm.JvmClassMappingKt;

/**
 * The widget's services: appInfo is a registry of its own, where the app declares the repository
 * of package values and the source of the icon items the debug dumps read.
 */
public final class WidgetServices {
    public final Locator appInfo = new Locator();

    public WidgetServices() {
        appInfo.declare(JvmClassMappingKt.getKotlinClass(Repository.class), new Repository());
        appInfo.declare(JvmClassMappingKt.getKotlinClass(ItemSource.class), new IconItemSource());
    }
}
