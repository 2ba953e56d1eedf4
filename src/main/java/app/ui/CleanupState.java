/*
 * Holds the RunnerHolder it belongs to, fixed at construction and never reassigned.
 */
package app.ui;

public final class CleanupState {
    public final RunnerHolder owner;

    public CleanupState(RunnerHolder owner) {
        this.owner = owner;
    }
}
