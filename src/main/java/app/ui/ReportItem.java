package app.ui;

/**
 * An entry of the item report: its name and the source whose id keys its value.
 */
public final class ReportItem {
    public final String name;
    public final Source source;

    public ReportItem(String name, String sourceId) {
        this.name = name;
        this.source = new Source(sourceId);
    }

    public static final class Source {
        public final String id;

        public Source(String id) {
            this.id = id;
        }
    }
}
