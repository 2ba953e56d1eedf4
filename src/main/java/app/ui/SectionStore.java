package app.ui;

/**
 * The settings sections' store; the community screen keeps it but reads nothing from it.
 */
public final class SectionStore {
}
