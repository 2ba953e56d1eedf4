/*
 * Supplies a TaskDispatcher to whoever asks for one.
 */
package app.ui;

public interface DispatcherProvider {
    TaskDispatcher getDispatcher();
}
