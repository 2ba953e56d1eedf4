package app.ui;

public final class StringJoiner {
    // Same mask bits as ListJoiner.joinTo; there is never a prefix.
    public static String join(Iterable items, String separator, ActionFunction transform, int mask) {
        return ListJoiner.joinTo(items, new StringBuilder(), separator, null, transform, mask | 2).toString();
    }
}
