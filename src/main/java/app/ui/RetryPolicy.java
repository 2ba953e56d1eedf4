package app.ui;

/**
 * Allows another attempt while fewer than maxAttempts have failed.
 */
public final class RetryPolicy {
    public final int maxAttempts;

    public RetryPolicy(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    public boolean shouldRetry(int failedCount, Throwable lastError) {
        return failedCount < maxAttempts;
    }
}
