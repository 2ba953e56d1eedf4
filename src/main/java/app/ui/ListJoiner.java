package app.ui;

public final class ListJoiner {
    /**
     * Appends prefix and the items separated by separator, each written by transform when one
     * is given. Set bits of mask take the defaults instead: 1 separator ", ", 2 prefix "",
     * 32 no transform.
     */
    public static StringBuilder joinTo(Iterable items, StringBuilder sb, String separator, String prefix, ActionFunction transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        sb.append(prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(transform != null ? transform.invoke(item) : item);
        }
        return sb;
    }
}
