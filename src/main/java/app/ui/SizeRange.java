package app.ui;

/**
 * The values first..last (both included) in steps of step.
 */
public final class SizeRange {
    public final int first;
    public final int last;
    public final int step;

    public SizeRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
