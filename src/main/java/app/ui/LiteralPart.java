/*
 * A pattern part for fixed text. Its pattern is a one-element list holding that text, and equality
 * and hashing use only the text, so two parts with the same text compare equal.
 */
package app.ui;

import java.util.Collections;

/**
 * A format part that stands for fixed text: its pattern matches that text.
 */
public final class LiteralPart implements PatternPart<Object> {
    public final String text;
    /**
     * Each part gets its own new Format, which equals and hashCode ignore.
     */
    public final Format format = new Format();

    public LiteralPart(String text) {
        this.text = text;
    }

    @Override
    public Format getFormat() {
        return format;
    }

    @Override
    public Pattern<Object> getPattern() {
        // A new Pattern and list are built on each call.
        return new Pattern<>(Collections.singletonList(text));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LiteralPart && text.equals(((LiteralPart) obj).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "LiteralPart(" + text + ")";
    }
}
