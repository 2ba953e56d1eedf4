package app.ui;

/**
 * The app-exit record of a crash report.
 */
public final class AppExitInfoData {
}
