package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the store's billing service: it answers unpaid, and only a caller's own
 * setStatus (a test's) changes that. purchases is what the store offers.
 */
public final class BillingStandIn {
    private Object status = LockedProStatus.INSTANCE;
    public final List<AvailablePurchase> purchases = new ArrayList<>();
    public Runnable listener;

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
        if (listener != null) {
            listener.run();
        }
    }
}
