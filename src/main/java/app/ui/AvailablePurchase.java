package app.ui;

/**
 * A product the store offers: its title, store type and whether it is hidden from sale.
 */
public final class AvailablePurchase {
    public final String title;
    public final String type;
    public final boolean hidden;

    public AvailablePurchase(String title, String type, boolean hidden) {
        this.title = title;
        this.type = type;
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }
}
