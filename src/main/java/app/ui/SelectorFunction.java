/*
 * Gives an integer sort key for an item, chosen by selector number.
 */
package app.ui;

import java.util.function.Function;

/**
 * Picks a sort key; selector 1 is an AudioChannelFormat's channel count.
 */
public final class SelectorFunction implements Function<Object, Integer> {
    public final int selector;

    public SelectorFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public Integer apply(Object item) {
        if (selector == 1) {
            return ((AudioChannelFormat) item).channelCount;
        }
        // Any selector other than 1 fails on the first apply, not at construction.
        throw new IllegalStateException("Unknown selector " + selector);
    }
}
