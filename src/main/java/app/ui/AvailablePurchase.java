package app.ui;

/**
 * A product the store offers: its id, title, store type and whether it is hidden from sale.
 */
public final class AvailablePurchase {
    public final String productId;
    public final String title;
    public final String type;
    public final boolean hidden;

    public AvailablePurchase(String productId, String title, String type, boolean hidden) {
        this.productId = productId;
        this.title = title;
        this.type = type;
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }
}
