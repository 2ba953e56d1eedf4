/*
 * Wraps one CallbackList: register adds callbacks to it and getHolder exposes it. copy returns a
 * new holder around a fresh empty list, so registered callbacks are not carried over.
 */
package app.ui;

public final class ReportHolder implements HolderSource, CallbackTarget {

    public final CallbackList holder;

    public ReportHolder(CallbackList holder) {
        this.holder = holder;
    }

    @Override
    public final CallbackList getHolder() {
        return this.holder;
    }

    @Override
    public final void register(Callback callback) {
        this.holder.add(callback);
    }

    @Override
    public final HolderSource copy() {
        CallbackList emptyHolder = new CallbackList(0);
        return new ReportHolder(emptyHolder);
    }
}
