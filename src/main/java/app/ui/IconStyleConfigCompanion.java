package app.ui;

/**
 * The shared part of every IconStyleConfig.
 */
public final class IconStyleConfigCompanion {
}
