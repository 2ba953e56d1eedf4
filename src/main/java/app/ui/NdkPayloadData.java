package app.ui;

/**
 * The native crash payload of a crash report.
 */
public final class NdkPayloadData {
}
