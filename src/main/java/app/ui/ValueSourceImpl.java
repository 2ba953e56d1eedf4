package app.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The value source the app declares: values keyed by source id. Resuming it with a map stores
 * those values; it carries no context of its own.
 */
public final class ValueSourceImpl implements ValueSource {
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public Object load(String id) {
        return values.get(id);
    }

    @Override
    public ValueSnapshot getValue() {
        return EmptySlotContext.INSTANCE;
    }

    @Override
    public void setValue(Object value) {
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            values.put((String) entry.getKey(), entry.getValue());
        }
    }
}
