/*
 * Joins several patterns into one that holds all of their operations in list order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class SizeUtils {
    // Concatenation: the patterns' operations one after another.
    public static Pattern<Object> createPattern(List<Pattern<Object>> patterns) {
        // An empty list of patterns gives a pattern with no operations.
        List<Object> operations = new ArrayList<>();
        for (Pattern<Object> pattern : patterns) {
            operations.addAll(pattern.operations);
        }
        return new Pattern<>(operations);
    }
}
