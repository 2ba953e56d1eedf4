package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The channel formats read from short audio descriptors, in the order of the set they came from.
 */
public class SadParser {
    public static final ListCursor EMPTY_CURSOR = new ListCursor(Collections.emptyList());
    public final List<AudioChannelFormat> formats;

    public SadParser(List<AudioChannelFormat> formats) {
        this.formats = formats;
    }

    public static SadParser fromSet(Set set) {
        return new SadParser(Collections.unmodifiableList(new ArrayList<AudioChannelFormat>(set)));
    }
}
