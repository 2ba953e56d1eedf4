package app.ui;

/**
 * Something that runs tasks and whose failures get wrapped.
 */
public interface TaskSource {
}
