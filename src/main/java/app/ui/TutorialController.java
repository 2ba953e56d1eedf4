/*
 * Keeps the TutorialHost it was built with and holds no other state.
 */
package app.ui;

public final class TutorialController {
    public final TutorialHost host;

    public TutorialController(TutorialHost host) {
        this.host = host;
    }
}
