package app.ui;

/**
 * A step that hands its input on unchanged after a delay in milliseconds.
 */
public final class DelayTask {
    public final int delayMillis;

    public DelayTask(int delayMillis) {
        this.delayMillis = delayMillis;
    }
}
