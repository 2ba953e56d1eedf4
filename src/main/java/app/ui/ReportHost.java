package app.ui;

/**
 * The screen a debug report is built for.
 */
public interface ReportHost {
}
