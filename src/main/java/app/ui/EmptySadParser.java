package app.ui;

import java.util.Collections;

/**
 * The shared parser with no formats.
 */
public final class EmptySadParser extends SadParser {
    public static final EmptySadParser INSTANCE = new EmptySadParser();

    private EmptySadParser() {
        super(Collections.emptyList());
    }
}
