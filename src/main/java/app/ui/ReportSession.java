package app.ui;

/**
 * The session part of a crash report.
 */
public final class ReportSession {
}
