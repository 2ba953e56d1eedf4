/*
 * Pairs a part with one immutable string tag, set at construction.
 */
package app.ui;

public final class NamedPart {
    public final String tag;

    public NamedPart(String tag) {
        this.tag = tag;
    }
}
