/*
 * setValue stores a value and clears the next link, while getValue returns the shared
 * EmptySlotContext instance instead of reading the stored value.
 */
package app.ui;

public final class ObjectSlot implements ValueSource {
    public ValueSource next;

    public SlotOwner owner;

    public Object value;

    @Override
    public final ValueSnapshot getValue() {
        return EmptySlotContext.INSTANCE;
    }

    @Override
    public final void setValue(Object value) {
        this.next = null;
        this.value = value;
    }
}
