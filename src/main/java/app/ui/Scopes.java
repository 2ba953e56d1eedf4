package app.ui;

import kotlin.jvm.JvmClassMappingKt;

/**
 * The scope of the app's single instances, made on first use.
 */
public final class Scopes {
    private static AppServices host;

    public final Locator locator;

    public Scopes(Locator locator) {
        this.locator = locator;
    }

    public static synchronized AppServices getHost() {
        if (host == null) {
            Locator locator = new Locator();
            locator.declare(JvmClassMappingKt.getKotlinClass(TutorialController.class), new TutorialController(new TutorialHost()));
            // The sources the item report reads.
            locator.declare(JvmClassMappingKt.getKotlinClass(ItemSource.class), new ItemSourceImpl());
            locator.declare(JvmClassMappingKt.getKotlinClass(ValueSource.class), new ValueSourceImpl());
            host = new AppServices(new Scopes(locator));
        }
        return host;
    }
}
