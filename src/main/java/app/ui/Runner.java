package app.ui;

/**
 * A cleanup: its work, run on request.
 */
public final class Runner implements RunnerHolder {
    public final Runnable work;

    public Runner(Runnable work) {
        this.work = work;
    }

    public final void run() {
        work.run();
    }
}
