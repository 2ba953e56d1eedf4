package app.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    // One placeholder character carries the span, so the span draws in its place.
    public static void appendSpan(SpannableStringBuilder builder, Object span) {
        int start = builder.length();
        builder.append('?');
        builder.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
