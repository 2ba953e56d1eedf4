package app.ui;

/**
 * Where dismissed translation states are registered.
 */
public final class TranslationRegistry {
    public final Registrations result = new Registrations();
}
