/*
 * An empty interface that declares no methods and only marks the types implementing it.
 */
package app.ui;

public interface ThemeRequest {
}
