package app.ui;

/**
 * Deletes the file a future holds, if it holds one.
 */
public interface FileDeleter {
    Object deleteFileIfPresent(RequestFuture requestFuture);
}
