package app.ui;

/**
 * Something holding a cleanup to run.
 */
public interface RunnerHolder {
}
