package app.ui;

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
            locator.put(ClassRef.of(TutorialController.class), new TutorialController(new TutorialHost()));
            host = new AppServices(new Scopes(locator));
        }
        return host;
    }
}
