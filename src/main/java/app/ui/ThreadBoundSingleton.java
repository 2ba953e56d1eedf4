/*
 * A node with volatile next and ownerThread fields. The no-argument constructor records the
 * creating thread through FutureSupport.helper.putThread, while the int constructor skips that
 * step.
 */
package app.ui;

public final class ThreadBoundSingleton {
    // Shared marker instance; created without registering a thread.
    public static final ThreadBoundSingleton INSTANCE = new ThreadBoundSingleton(0);

    public volatile ThreadBoundSingleton next;

    public volatile Thread ownerThread;

    public ThreadBoundSingleton() {
        FutureSupport.helper.putThread(this, Thread.currentThread());
    }

    public ThreadBoundSingleton(int unused) {}
}
