/*
 * Exposes one shared PageHolderFactory as Companion, and the private constructor blocks any
 * instances.
 */
package app.ui;

public final class PageHolders {
    public static final PageHolderFactory Companion = new PageHolderFactory();

    private PageHolders() {
    }
}
