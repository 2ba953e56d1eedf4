/*
 * Makes a string usable wherever a CharSequence is needed. Every method hands straight on to the
 * wrapped text.
 */
package app.ui;

/**
 * A node's text.
 */
public final class TextValue implements CharSequence {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Returns the string's own subsequence, not a new TextValue.
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
