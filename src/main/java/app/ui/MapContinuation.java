/*
 * Holds a map and key across suspension of a DataSource load. invokeSuspend records the input,
 * sets the label's sign bit, and calls load again with itself.
 */
package app.ui;

import java.util.Map;

public final class MapContinuation extends ContinuationBase {
    public Object input;
    public String key;
    public int label;
    public Map map;
    public final DataSource source;

    public MapContinuation(DataSource dataSource, ContinuationBase completion) {
        super(completion);
        this.source = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.load(this);
    }
}
