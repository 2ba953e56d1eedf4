package app.ui;

import java.util.Set;

public final class NodeInfoSnapshot {
    public int mode;
    public String name;
    public int level;
    public String id;
    public String label;
    public boolean enabled;
    public int kind;
    public float size;
    public boolean visible;
    public int count;
    public Set tags;
    public boolean selected;
    public String title;
    public int position;
    public int style;
    public int flags;
    public int state;

    // Adds increment to score when expected matches actual; -1 on mismatch, unchanged when expected is empty or score is -1
    public static int matchScore(int score, int increment, String expected, String actual) {
        // An empty expected acts as a wildcard. A null expected throws here.
        if (expected.length() != 0) {
            // -1 sticks: after one mismatch, later calls keep returning -1. For example, (3, 2,
            // "a", "a") gives 5 and (3, 2, "a", "b") gives -1.
            if (score != -1) {
                if (expected.equals(actual)) {
                    return score + increment;
                }
                return -1;
            }
        }
        return score;
    }
}
