package app.ui;

/**
 * The store's products and how their kinds are read.
 */
public final class ProductScope {
    public final BillingStandIn source;

    public ProductScope(BillingStandIn source) {
        this.source = source;
    }

    // The kind named by the store type, in any case; null for a type no kind names.
    public ItemKind resolveKind(AvailablePurchase purchase) {
        for (ItemKind kind : ItemKind.values()) {
            if (kind.name().equalsIgnoreCase(purchase.type)) {
                return kind;
            }
        }
        return null;
    }
}
