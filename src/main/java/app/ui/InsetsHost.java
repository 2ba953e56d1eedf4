package app.ui;

/**
 * What a window's insets controller works with besides the window: the keyboard's controller.
 */
public final class InsetsHost {
    public final Object systemUi;

    public InsetsHost(Object systemUi) {
        this.systemUi = systemUi;
    }
}
