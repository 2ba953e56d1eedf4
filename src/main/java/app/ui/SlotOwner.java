package app.ui;

/**
 * What an ObjectSlot belongs to.
 */
public interface SlotOwner {
}
