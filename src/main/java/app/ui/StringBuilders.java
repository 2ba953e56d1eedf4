package app.ui;

public final class StringBuilders {
    // Appends the text and the closing character and gives the whole string.
    public static String appendAll(StringBuilder sb, String text, char end) {
        sb.append(text);
        sb.append(end);
        return sb.toString();
    }
}
