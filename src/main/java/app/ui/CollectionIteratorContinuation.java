/*
 * Keeps the saved state of a suspended collect call on a CollectionOwner, in public fields that
 * collect reads and writes. invokeSuspend records the value it is resumed with and re-enters
 * collect with this same object.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionIteratorContinuation extends ContinuationBase {
    public int label;
    public Collection source;
    public Collection target;
    public SourceCollection sourceCollection;
    public int index;
    public int count;
    public Object result;
    public int size;
    public CurrentItem currentItem;
    public int offset;
    public Iterator iterator;
    public ResultHolder resultHolder;
    public final CollectionOwner owner;

    public CollectionIteratorContinuation(CollectionOwner collectionOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = collectionOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label, before re-entering, gives collect a flag it can test
        // while keeping the step number in the lower bits.
        this.label |= 0x80000000;
        return this.owner.collect(this);
    }
}
