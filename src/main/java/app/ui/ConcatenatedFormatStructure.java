/*
 * Combines a list of pattern parts into one format structure, with getFormat and getPattern each
 * mapping every part to its own format or pattern; equality, hashing and text form all go by that
 * same part list.
 */
package app.ui;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;

public class ConcatenatedFormatStructure implements FormatStructure {

    public final List<PatternPart<Object>> structures;


    public ConcatenatedFormatStructure(List<PatternPart<Object>> structures) {
        this.structures = structures;
    }

    @Override
    public Format getFormat() {
        List<Format> formats = this.structures.stream().map(PatternPart::getFormat).collect(Collectors.toList());
        // With exactly one part, that part's format is returned as is; zero or several parts give
        // a fresh Format instead.
        if (formats.size() == 1) {
            return CollectionsKt.single(formats);
        }
        return new Format();
    }

    @Override
    public final boolean equals(Object o) {
        // Only another instance with an equal part list matches, and hashCode uses the same list,
        // so the two stay consistent.
        if (o instanceof ConcatenatedFormatStructure) {
            List<PatternPart<Object>> other = ((ConcatenatedFormatStructure) o).structures;
            if (Objects.equals(this.structures, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.structures.hashCode();
    }

    @Override
    public Pattern<Object> getPattern() {
        return SizeUtils.createPattern(structures.stream().map(PatternPart::getPattern).collect(Collectors.toList()));
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAll(new StringBuilder("ConcatenatedFormatStructure("),
                StringJoiner.join(this.structures, ", ", null, 62), ')');
    }

}
