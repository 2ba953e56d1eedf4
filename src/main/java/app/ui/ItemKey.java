package app.ui;

/**
 * Identifies an item: an 8-bit type and a 24-bit sub id, which pack into one int.
 */
public final class ItemKey {
    public final int type;
    public final int subId;

    public ItemKey(int type, int subId) {
        this.type = type;
        this.subId = subId;
    }

    // The type takes the top 8 bits and the sub id the low 24, as checkPersistable requires.
    public int toInt() {
        return (type << 24) | subId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemKey && ((ItemKey) other).type == type && ((ItemKey) other).subId == subId;
    }

    @Override
    public int hashCode() {
        return toInt();
    }

    @Override
    public String toString() {
        return "ItemKey(type=" + type + ", subId=" + subId + ")";
    }
}
